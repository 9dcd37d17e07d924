// Stand-in for Quarkus's RESTEasy injector factory: with no generated beans, RESTEasy's own factory builds resources and providers.
package io.quarkus.resteasy.common.runtime;

import org.jboss.resteasy.core.InjectorFactoryImpl;

public class QuarkusInjectorFactory extends InjectorFactoryImpl {
}
