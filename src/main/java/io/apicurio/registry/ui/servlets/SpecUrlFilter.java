package io.apicurio.registry.ui.servlets;

import javax.servlet.http.HttpServletRequest;

/** Puts the API's OpenAPI document URL into its docs page. */
public class SpecUrlFilter extends HtmlRewriteFilter {
    @Override
    protected String rewrite(HttpServletRequest request, String html) {
        String api = request.getRequestURI().substring(request.getContextPath().length()).replaceAll("^/apis/|/$", "");
        return html.replace("SPEC_URL", request.getContextPath() + "/api-specifications/" + api + "/openapi.json");
    }
}
