/*
 * Counts slow responses in a shared window and reports readiness from that count. The response
 * filter measures time from the start that RestMetricsResponseFilter stored and counts responses
 * at or over timeoutSec. call reports down while the count exceeds errorThreshold and the window
 * is still open. Settings are read from config on each use.
 */
package io.apicurio.registry.metrics.health.readiness;

import io.apicurio.registry.metrics.RestMetricsResponseFilter;

import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerResponseContext;
import javax.ws.rs.container.ContainerResponseFilter;
import javax.ws.rs.ext.Provider;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.Readiness;

/**
 * Not ready while more REST responses than errorThreshold took longer than timeoutSec within the window of
 * counterResetWindowDurationSec. Every instance shares that count.
 */
@Provider
@Readiness
public class ResponseTimeoutReadinessCheck implements ContainerResponseFilter, HealthCheck {
    private static final String PREFIX = "registry.metrics.ResponseTimeoutReadinessCheck.";
    private static int timeouts;
    private static long windowStart;

    private static long setting(String name, long defaultValue) {
        return ConfigProvider.getConfig().getOptionalValue(PREFIX + name, Long.class).orElse(defaultValue);
    }

    @Override
    public void filter(ContainerRequestContext request, ContainerResponseContext response) {
        Object start = request.getProperty(RestMetricsResponseFilter.START);
        long now = System.currentTimeMillis();
        // Seconds become nanoseconds as longs: the default 10 gives 10,000,000,000 ns.
        if (start != null && System.nanoTime() - (Long) start >= setting("timeoutSec", 10) * 1_000_000_000) {
            synchronized (ResponseTimeoutReadinessCheck.class) {
                // A timeout after the window has run out opens a new window and restarts the
                // count, so it counts as the first of the new window.
                if (now - windowStart > setting("counterResetWindowDurationSec", 60) * 1000) {
                    windowStart = now;
                    timeouts = 0;
                }
                timeouts++;
            }
        }
    }

    @Override
    public HealthCheckResponse call() {
        synchronized (ResponseTimeoutReadinessCheck.class) {
            // With the default threshold of 1, two timeouts within 60 seconds make the check fail,
            // and it recovers once that window ends.
            boolean down = timeouts > setting("errorThreshold", 1)
                    && System.currentTimeMillis() - windowStart <= setting("counterResetWindowDurationSec", 60) * 1000;
            return HealthCheckResponse.named("ResponseTimeoutReadinessCheck").status(!down).withData("timeouts", timeouts)
                    .build();
        }
    }
}
