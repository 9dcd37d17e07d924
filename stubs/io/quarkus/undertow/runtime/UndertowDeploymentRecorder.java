// Stand-in for Quarkus's Undertow recorder: builds, boots and serves the servlet deployment.
package io.quarkus.undertow.runtime;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.PooledByteBufAllocator;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.httpcore.BufferAllocator;
import io.undertow.security.idm.Account;
import io.undertow.server.DefaultExchangeHandler;
import io.undertow.server.HandlerWrapper;
import io.undertow.server.HttpHandler;
import io.undertow.server.handlers.resource.ClassPathResourceManager;
import io.undertow.server.handlers.resource.Resource;
import io.undertow.server.handlers.resource.ResourceManager;
import io.undertow.servlet.Servlets;
import io.undertow.servlet.api.DeploymentInfo;
import io.undertow.servlet.api.DeploymentManager;
import io.undertow.servlet.api.FilterInfo;
import io.undertow.servlet.api.InstanceFactory;
import io.undertow.servlet.api.ListenerInfo;
import io.undertow.servlet.api.ServletContainerInitializerInfo;
import io.undertow.servlet.api.ServletInfo;
import io.undertow.vertx.VertxHttpExchange;
import io.vertx.core.Handler;
import io.vertx.ext.auth.User;
import io.vertx.ext.web.RoutingContext;

import java.io.IOException;
import java.security.Principal;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;

import javax.servlet.DispatcherType;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;

public class UndertowDeploymentRecorder {
    private static volatile ServletContext servletContext;

    /** Servlet init parameters, kept apart from the context parameters and given to every servlet and filter. */
    private final Map<String, String> servletInitParameters = new LinkedHashMap<>();

    public UndertowDeploymentRecorder(RuntimeValue<HttpConfiguration> httpConfiguration) {
    }

    public Supplier<ServletContext> servletContextSupplier() {
        return () -> servletContext;
    }

    public RuntimeValue<DeploymentInfo> createDeployment(String name, Set<String> knownFiles, Set<String> knownDirectories,
            LaunchMode launchMode, ShutdownContext shutdown, String mountPoint, String defaultCharset,
            String requestCharacterEncoding, String responseCharacterEncoding, boolean proactiveAuth,
            List<String> welcomeFiles) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        ResourceManager classpath = new ClassPathResourceManager(loader, "META-INF/resources");
        // The request and response character encodings are not applied to the deployment here,
        // whereas Quarkus sets them as the deployment's default request and response encodings.
        DeploymentInfo info = new DeploymentInfo().setDeploymentName(name).setContextPath(mountPoint)
                .setDefaultEncoding(defaultCharset).setClassLoader(loader)
                .setResourceManager(new ResourceManager() {
                    @Override
                    public Resource getResource(String path) throws IOException {
                        String known = path.replaceAll("^/+|/+$", "");
                        return knownFiles.contains(known) ? classpath.getResource(path)
                                : knownDirectories.contains(known) ? classpath.getResource(known + "/") : null;
                    }

                    @Override
                    public void close() throws IOException {
                        classpath.close();
                    }
                });
        info.addWelcomePages(welcomeFiles != null ? welcomeFiles : List.of("index.html"));
        info.addInnerHandlerChainWrapper(UndertowDeploymentRecorder::carryIdentity);
        return new RuntimeValue<>(info);
    }

    public void addContextParam(RuntimeValue<DeploymentInfo> info, String name, String value) {
        info.getValue().addInitParameter(name, value);
    }

    public void addServletInitParameter(RuntimeValue<DeploymentInfo> info, String name, String value) {
        servletInitParameters.put(name, value);
    }

    public RuntimeValue<ServletInfo> registerServlet(RuntimeValue<DeploymentInfo> info, String name, Class servletClass,
            boolean asyncSupported, int loadOnStartup, BeanContainer container, InstanceFactory instanceFactory) {
        // loadOnStartup is dropped here, so servlets are created on first use; Quarkus passes it
        // to the ServletInfo.
        ServletInfo servlet = instanceFactory != null ? new ServletInfo(name, servletClass, instanceFactory)
                : new ServletInfo(name, servletClass);
        servlet.setAsyncSupported(asyncSupported);
        info.getValue().addServlet(servlet);
        return new RuntimeValue<>(servlet);
    }

    public void addServletMapping(RuntimeValue<DeploymentInfo> info, String name, String mapping) {
        info.getValue().getServlets().get(name).addMapping(mapping);
    }

    public RuntimeValue<FilterInfo> registerFilter(RuntimeValue<DeploymentInfo> info, String name, Class filterClass,
            boolean asyncSupported, BeanContainer container, InstanceFactory instanceFactory) {
        FilterInfo filter = instanceFactory != null ? new FilterInfo(name, filterClass, instanceFactory)
                : new FilterInfo(name, filterClass);
        filter.setAsyncSupported(asyncSupported);
        info.getValue().addFilter(filter);
        return new RuntimeValue<>(filter);
    }

    public void addFilterURLMapping(RuntimeValue<DeploymentInfo> info, String name, String mapping,
            DispatcherType dispatcher) {
        info.getValue().addFilterUrlMapping(name, mapping, dispatcher);
    }

    public void addFilterServletNameMapping(RuntimeValue<DeploymentInfo> info, String name, String servletName,
            DispatcherType dispatcher) {
        info.getValue().addFilterServletNameMapping(name, servletName, dispatcher);
    }

    public void registerListener(RuntimeValue<DeploymentInfo> info, Class listenerClass, BeanContainer container) {
        info.getValue().addListener(new ListenerInfo(listenerClass));
    }

    public void addServletContainerInitializer(RuntimeValue<DeploymentInfo> info, Class initializerClass,
            Set<Class<?>> handledTypes) {
        info.getValue().addServletContainerInitializer(new ServletContainerInitializerInfo(initializerClass, handledTypes));
    }

    public DeploymentManager bootServletContainer(RuntimeValue<DeploymentInfo> info, BeanContainer container,
            LaunchMode launchMode, ShutdownContext shutdown) {
        DeploymentInfo deployment = info.getValue();
        servletInitParameters.forEach((name, value) -> {
            deployment.getServlets().values().forEach(s -> s.addInitParam(name, value));
            deployment.getFilters().values().forEach(f -> f.addInitParam(name, value));
        });
        DeploymentManager manager = Servlets.defaultContainer().addDeployment(deployment);
        manager.deploy();
        servletContext = manager.getDeployment().getServletContext();
        shutdown.addShutdownTask(() -> {
            try {
                manager.stop();
            } catch (ServletException e) {
                throw new RuntimeException(e);
            }
            manager.undeploy();
        });
        return manager;
    }

    public void setupSecurity(DeploymentManager manager) {
        // carryIdentity, installed by createDeployment, does this.
    }

    /** The Vert.x request's user, if any, becomes the servlet request's principal with its roles. */
    private static HttpHandler carryIdentity(HttpHandler next) {
        return exchange -> {
            User user = ((RoutingContext) ((VertxHttpExchange) exchange.getDelegate()).getContext()).user();
            if (user != null) {
                Principal principal = () -> user.attributes().getString("name");
                Set<String> roles = new HashSet<>(user.attributes().getJsonArray("roles").getList());
                exchange.getSecurityContext().authenticationComplete(new Account() {
                    public Principal getPrincipal() {
                        return principal;
                    }

                    public Set<String> getRoles() {
                        return roles;
                    }
                }, "BEARER", false);
            }
            next.handleRequest(exchange);
        };
    }

    public Handler<RoutingContext> startUndertow(ShutdownContext shutdown, ExecutorService executor,
            DeploymentManager manager, List<HandlerWrapper> wrappers, ServletRuntimeConfig config) {
        HttpHandler main;
        try {
            main = manager.start();
        } catch (ServletException e) {
            throw new IllegalStateException(e);
        }
        DefaultExchangeHandler root = new DefaultExchangeHandler(main);
        BufferAllocator allocator = new BufferAllocator() {
            public ByteBuf allocateBuffer() {
                return allocateBuffer(false);
            }

            public ByteBuf allocateBuffer(boolean direct) {
                return allocateBuffer(direct, config.bufferSize);
            }

            public ByteBuf allocateBuffer(int size) {
                return allocateBuffer(false, size);
            }

            public ByteBuf allocateBuffer(boolean direct, int size) {
                return direct ? PooledByteBufAllocator.DEFAULT.directBuffer(size)
                        : PooledByteBufAllocator.DEFAULT.heapBuffer(size);
            }

            public int getBufferSize() {
                return config.bufferSize;
            }
        };
        return context -> {
            if (!context.request().isEnded()) {
                context.request().pause();
            }
            VertxHttpExchange exchange = new VertxHttpExchange(context.request(), allocator, executor, context,
                    context.getBody());
            executor.execute(() -> root.handle(exchange));
        };
    }
}
