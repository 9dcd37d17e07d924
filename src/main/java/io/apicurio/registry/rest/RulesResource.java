/*
 * JAX-RS resource over a map from rule type to config. AdminResourceImpl returns it as a
 * sub-resource, and v1 RulesResourceImpl extends it. Every change goes straight into the map it
 * was built with, so it acts on the storage's own rules. Each write validates the type and config
 * through RuleChecker first.
 */
package io.apicurio.registry.rest;

import io.apicurio.registry.rules.RuleChecker;
import io.apicurio.registry.storage.RegistryException.AlreadyExistsException;
import io.apicurio.registry.storage.RegistryException.NotFoundException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/** A set of rules (type to config): the global rules of the admin and v1 APIs. */
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class RulesResource {
    private final Map<String, String> rules;

    public RulesResource(Map<String, String> rules) {
        this.rules = rules;
    }

    @GET
    public List<String> listRules() {
        // Copying the key set iterates over it, and a synchronized map needs its own lock held
        // while it is iterated.
        synchronized (rules) {
            return new ArrayList<>(rules.keySet());
        }
    }

    @POST
    public void createRule(Map<String, String> rule) {
        // A missing body becomes an empty map, so checkRule rejects it with a null type and
        // config.
        rule = rule == null ? Map.of() : rule;
        RuleChecker.checkRule(rule.get("type"), rule.get("config"));
        // putIfAbsent checks for the type and inserts it in one step. An existing type answers
        // 409.
        if (rules.putIfAbsent(rule.get("type"), rule.get("config")) != null) {
            throw new AlreadyExistsException("Rule already exists: " + rule.get("type"));
        }
    }

    @DELETE
    public void deleteRules() {
        rules.clear();
    }

    @GET
    @Path("{rule}")
    public Map<String, String> getRule(@PathParam("rule") String type) {
        String config = rules.get(type);
        if (config == null) {
            throw new NotFoundException(40401, "No rule " + type);
        }
        return Map.of("type", type, "config", config);
    }

    @PUT
    @Path("{rule}")
    public Map<String, String> updateRule(@PathParam("rule") String type, Map<String, String> rule) {
        // getRule runs first so that an unknown type answers 404 before its config is validated. A
        // null body then fails in checkRule with a null config and never reaches the put.
        getRule(type);
        RuleChecker.checkRule(type, rule == null ? null : rule.get("config"));
        rules.put(type, rule.get("config"));
        return getRule(type);
    }

    @DELETE
    @Path("{rule}")
    public void deleteRule(@PathParam("rule") String type) {
        getRule(type);
        rules.remove(type);
    }
}
