// Stand-in for Quarkus's RESTEasy injector factory: resources and providers are built through the BeanContainer.
package io.quarkus.resteasy.common.runtime;

import io.quarkus.arc.runtime.BeanContainer;

import java.lang.reflect.Constructor;

import org.jboss.resteasy.core.InjectorFactoryImpl;
import org.jboss.resteasy.spi.ConstructorInjector;
import org.jboss.resteasy.spi.HttpRequest;
import org.jboss.resteasy.spi.HttpResponse;
import org.jboss.resteasy.spi.ResteasyProviderFactory;
import org.jboss.resteasy.spi.metadata.ResourceConstructor;

public class QuarkusInjectorFactory extends InjectorFactoryImpl {
    public static volatile BeanContainer CONTAINER;

    @Override
    public ConstructorInjector createConstructor(Constructor constructor, ResteasyProviderFactory factory) {
        return wrap(constructor, super.createConstructor(constructor, factory));
    }

    @Override
    public ConstructorInjector createConstructor(ResourceConstructor constructor, ResteasyProviderFactory factory) {
        return wrap(constructor.getConstructor(), super.createConstructor(constructor, factory));
    }

    private static ConstructorInjector wrap(Constructor<?> constructor, ConstructorInjector delegate) {
        if (constructor.getParameterCount() > 0 || CONTAINER == null) {
            return delegate;
        }
        BeanContainer.Factory<?> factory = CONTAINER.instanceFactory(constructor.getDeclaringClass());
        return new ConstructorInjector() {
            public Object construct(boolean unwrapAsync) {
                return factory.create().get();
            }

            public Object construct(HttpRequest request, HttpResponse response, boolean unwrapAsync) {
                return construct(unwrapAsync);
            }

            public Object injectableArguments(boolean unwrapAsync) {
                return delegate.injectableArguments(unwrapAsync);
            }

            public Object injectableArguments(HttpRequest request, HttpResponse response, boolean unwrapAsync) {
                return delegate.injectableArguments(request, response, unwrapAsync);
            }
        };
    }
}
