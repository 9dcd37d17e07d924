// Stand-in for Quarkus's HTTP session context: the project keeps no session-scoped beans.
package io.quarkus.undertow.runtime;

import javax.servlet.http.HttpSessionListener;

public class HttpSessionContext implements HttpSessionListener {
}
