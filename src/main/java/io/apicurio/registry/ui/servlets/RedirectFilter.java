/*
 * Redirects a request for exactly the context root to the console and passes every other request
 * down the chain.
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

/** The root redirects to the console. */
public class RedirectFilter implements Filter {
    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest http = (HttpServletRequest) request;
        // Only the bare root matches. With context /r, the URI /r/ redirects to /r/ui/, while /r/x
        // and /r without the slash go on down the chain.
        if (http.getRequestURI().equals(http.getContextPath() + "/")) {
            ((HttpServletResponse) response).sendRedirect(http.getContextPath() + "/ui/");
        } else {
            chain.doFilter(request, response);
        }
    }
}
