// Stand-in for Quarkus's JsonArrayReader.
package io.quarkus.resteasy.runtime.vertx;

import io.vertx.core.json.JsonArray;

import javax.ws.rs.ext.Provider;

@Provider
public class JsonArrayReader extends VertxJsonReader<JsonArray> {
    public JsonArrayReader() {
        super(JsonArray.class);
    }
}
