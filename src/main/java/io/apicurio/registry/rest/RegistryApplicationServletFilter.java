package io.apicurio.registry.rest;

public class RegistryApplicationServletFilter implements javax.servlet.Filter {
    public void doFilter(javax.servlet.ServletRequest q, javax.servlet.ServletResponse s, javax.servlet.FilterChain c) throws java.io.IOException, javax.servlet.ServletException {
        c.doFilter(q, s);
    }
}
