/*
 * Times each request from the request filter, which stores the start in nanoseconds as a request
 * property, to the response filter, which records the elapsed time in a rest_requests timer. The
 * path tag is the route template built from @Path annotations, not the concrete URI, so one timer
 * covers all values of a path parameter.
 */
package io.apicurio.registry.metrics;

import io.micrometer.core.instrument.Metrics;
import io.micrometer.core.instrument.Timer;

import java.lang.reflect.AnnotatedElement;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.ws.rs.Path;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.container.ResourceInfo;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.UriInfo;
import javax.ws.rs.ext.Provider;

/** Counts and times every REST request on the root registry, by method, path template and status. */
@Provider
public class RestMetricsResponseFilter implements ContainerRequestFilter, ContainerResponseFilter {
    /**
     * Property name that ResponseTimeoutReadinessCheck also reads to measure response time.
     */
    public static final String START = RestMetricsResponseFilter.class.getName();

    @Context
    ResourceInfo resource;

    @Context
    UriInfo uri;

    @Override
    public void filter(ContainerRequestContext request) {
        request.setProperty(START, System.nanoTime());
    }

    @Override
    public void filter(ContainerRequestContext request, ContainerResponseContext response) {
        Object start = request.getProperty(START);
        // Only requests that passed the request filter carry a start; others record nothing.
        if (start != null) {
            Timer.builder("rest_requests").tag("method", request.getMethod())
                    .tag("path", template())
                    .tag("status", String.valueOf(response.getStatus())).register(Metrics.globalRegistry)
                    .record(System.nanoTime() - (Long) start, TimeUnit.NANOSECONDS);
        }
    }

    private String template() {
        List<Object> matched = uri.getMatchedResources();
        String template = path(resource.getResourceMethod());
        // Matched resources run from the current resource to the root; each step finds the
        // parent's method returning the child's class and prepends its @Path.
        for (int i = 1; i < matched.size(); i++) {
            Class<?> child = matched.get(i - 1).getClass();
            template = Arrays.stream(matched.get(i).getClass().getMethods()).filter(m -> m.getReturnType() == child)
                    .findFirst().map(RestMetricsResponseFilter::path).orElse("") + template;
        }
        return path(matched.get(matched.size() - 1).getClass()) + template;
    }

    private static String path(AnnotatedElement element) {
        Path path = element.getAnnotation(Path.class);
        // Normalizes to one leading slash, so "subjects" and "/subjects" both give "/subjects"; no
        // annotation gives "".
        return path == null ? "" : "/" + path.value().replaceAll("^/", "");
    }
}
