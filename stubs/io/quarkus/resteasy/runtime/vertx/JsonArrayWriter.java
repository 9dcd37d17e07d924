// Stand-in for Quarkus's JsonArrayWriter.
package io.quarkus.resteasy.runtime.vertx;

import io.vertx.core.json.JsonArray;

import javax.ws.rs.ext.Provider;

@Provider
public class JsonArrayWriter extends VertxJsonWriter<JsonArray> {
    public JsonArrayWriter() {
        super(JsonArray.class);
    }
}
