// Stand-in for Quarkus's RESTEasy servlet filter: RESTEasy serves what it matches, the rest goes down the chain.
package io.quarkus.resteasy.runtime;

import org.jboss.resteasy.plugins.server.servlet.FilterDispatcher;

public class ResteasyFilter extends FilterDispatcher {
}
