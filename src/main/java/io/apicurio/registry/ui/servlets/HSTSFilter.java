package io.apicurio.registry.ui.servlets;

public class HSTSFilter implements javax.servlet.Filter {
    public void doFilter(javax.servlet.ServletRequest q, javax.servlet.ServletResponse s, javax.servlet.FilterChain c) throws java.io.IOException, javax.servlet.ServletException {
        c.doFilter(q, s);
    }
}
