/*
 * Answers GET with a script that assigns one JSON object to a global variable. The object is built
 * anew on each request from the request's scheme, host, port and context path, from the OIDC
 * settings in Config, and from the dynamic read-only flag, so its URLs follow the address the
 * client used.
 */
package io.apicurio.registry.ui.servlets;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.apicurio.common.apps.config.DynamicConfigPropertyIndex;
import io.quarkus.oidc.runtime.OidcConfig;
import io.quarkus.runtime.generated.Config;

import java.io.IOException;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** The console's settings, as one global config object. */
public class ConfigJsServlet extends HttpServlet {
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        OidcConfig oidc = Config.OidcConfig;
        Map<String, Object> config = Map.of(
                "artifacts", Map.of("url", request.getScheme() + "://" + request.getServerName() + ":"
                        + request.getServerPort() + request.getContextPath() + "/apis/registry"),
                "ui", Map.of("contextPath", request.getContextPath() + "/ui/"),
                "auth", oidc.tenantEnabled ? Map.of("type", "oidc", "options", Map.of("url", oidc.authServerUrl.orElse(""),
                        "clientId", oidc.clientId.orElse(""))) : Map.of("type", "none"),
                "features", Map.of("readOnly",
                        DynamicConfigPropertyIndex.current.isTrue("registry.ui.features.readOnly")));
        response.setContentType("application/javascript");
        response.getWriter().print("var ApicurioRegistryConfig = " + new ObjectMapper().writeValueAsString(config) + ";");
    }
}
