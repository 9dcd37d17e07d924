// Stand-in for Quarkus's JsonObjectWriter.
package io.quarkus.resteasy.runtime.vertx;

import io.vertx.core.json.JsonObject;

import javax.ws.rs.ext.Provider;

@Provider
public class JsonObjectWriter extends VertxJsonWriter<JsonObject> {
    public JsonObjectWriter() {
        super(JsonObject.class);
    }
}
