// Stand-in for sentry-servlet's container initializer (not served here): starts Sentry from its external
// configuration (SENTRY_DSN; without one it sends nothing) and carries each request in a Sentry scope.
package io.sentry.servlet;

import io.sentry.ISentryLifecycleToken;
import io.sentry.Sentry;

import java.util.Set;

import javax.servlet.ServletContainerInitializer;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequestEvent;
import javax.servlet.ServletRequestListener;
import javax.servlet.http.HttpServletRequest;

/**
 * Initializes Sentry from external configuration, then gives each request its own pushed scope,
 * named by method and URI, which is closed when the request ends.
 */
public class SentryServletContainerInitializer implements ServletContainerInitializer {
    @Override
    public void onStartup(Set<Class<?>> classes, ServletContext context) {
        Sentry.init(options -> {
            options.setDsn("");
            options.setEnableExternalConfiguration(true);
        });
        context.addListener(new ServletRequestListener() {
            public void requestInitialized(ServletRequestEvent event) {
                HttpServletRequest request = (HttpServletRequest) event.getServletRequest();
                request.setAttribute(ISentryLifecycleToken.class.getName(), Sentry.pushScope());
                Sentry.configureScope(scope -> scope.setTransaction(request.getMethod() + " " + request.getRequestURI()));
            }

            public void requestDestroyed(ServletRequestEvent event) {
                Object token = event.getServletRequest().getAttribute(ISentryLifecycleToken.class.getName());
                if (token != null) {
                    ((ISentryLifecycleToken) token).close();
                }
            }
        });
    }
}
