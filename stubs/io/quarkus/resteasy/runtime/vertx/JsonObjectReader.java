// Stand-in for Quarkus's JsonObjectReader.
package io.quarkus.resteasy.runtime.vertx;

import io.vertx.core.json.JsonObject;

import javax.ws.rs.ext.Provider;

@Provider
public class JsonObjectReader extends VertxJsonReader<JsonObject> {
    public JsonObjectReader() {
        super(JsonObject.class);
    }
}
