package io.apicurio.registry.ui.servlets;

import javax.servlet.http.HttpServletRequest;

/** The console's base href is its path as the client asked for it. */
public class BaseHrefFilter extends HtmlRewriteFilter {
    @Override
    protected String rewrite(HttpServletRequest request, String html) {
        return html.replaceFirst("<base href=\"[^\"]*\"", "<base href=\"" + request.getContextPath() + "/ui/\"");
    }
}
