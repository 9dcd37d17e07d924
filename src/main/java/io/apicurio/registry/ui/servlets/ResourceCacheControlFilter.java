/*
 * Sets Cache-Control from the request path, taken after the context path, and then always
 * continues the chain.
 */
package io.apicurio.registry.ui.servlets;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** The console's shell, deep links, config.js and the docs pages are not cached; its other files are, for a year. */
public class ResourceCacheControlFilter implements Filter {
    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest http = (HttpServletRequest) request;
        // Stripping the context path keeps the patterns the same wherever the app is mounted.
        String path = http.getRequestURI().substring(http.getContextPath().length());
        // Matches /ui/ itself, /ui/index.html, /ui/config.js, the four deep-link roots with any
        // tail, and /apis or /apis/<word>/v<digits>, each with an optional trailing slash.
        // Examples: /ui/artifacts/g/a gets no-cache, /ui/main.js gets a year, and
        // /apis/registry/v2/x gets no header.
        if (path.matches("/ui/(index\\.html|config\\.js|(roles|rules|artifacts|settings)(/.*)?)?|/apis(/\\w+/v\\d+)?/?")) {
            ((HttpServletResponse) response).setHeader("Cache-Control", "no-cache");
        } else if (path.startsWith("/ui/")) {
            ((HttpServletResponse) response).setHeader("Cache-Control", "public, max-age=31536000");
        }
        chain.doFilter(request, response);
    }
}
