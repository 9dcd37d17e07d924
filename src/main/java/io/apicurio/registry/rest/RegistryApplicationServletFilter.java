/*
 * Blocks configured API paths by answering 404 before the rest of the chain runs; other requests
 * pass through unchanged.
 */
package io.apicurio.registry.rest;

import java.io.IOException;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.microprofile.config.ConfigProvider;

/** A request whose path matches one of the registry.disable.apis expressions answers 404. */
public class RegistryApplicationServletFilter implements Filter {
    private List<String> disabled;

    @Override
    public void init(FilterConfig config) {
        // Read once in init, which must run before doFilter; without the setting nothing is
        // disabled.
        disabled = ConfigProvider.getConfig().getOptionalValues("registry.disable.apis", String.class).orElse(List.of());
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest http = (HttpServletRequest) request;
        // The path excludes the context path, and matches needs the whole path to match, so
        // "/apis/ibmcompat/.*" disables that API while "/apis/ibmcompat" matches only that exact
        // path.
        String path = http.getRequestURI().substring(http.getContextPath().length());
        if (disabled.stream().anyMatch(path::matches)) {
            ((HttpServletResponse) response).sendError(404);
        } else {
            chain.doFilter(request, response);
        }
    }
}
