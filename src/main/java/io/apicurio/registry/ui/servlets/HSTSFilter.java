/*
 * Adds a Strict-Transport-Security header, one year long and covering subdomains, to every
 * response that passes through, then hands the request on unchanged.
 */
package io.apicurio.registry.ui.servlets;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletResponse;

public class HSTSFilter implements Filter {
    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        ((HttpServletResponse) response).setHeader("Strict-Transport-Security", "max-age=31536000; includeSubDomains");
        // The header is set before the chain runs, because headers set after the response is
        // committed are ignored.
        chain.doFilter(request, response);
    }
}
