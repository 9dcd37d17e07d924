package io.apicurio.registry.rest.v1;

import io.apicurio.registry.rest.RulesResource;
import io.apicurio.registry.storage.RegistryStorage;

import javax.ws.rs.Path;

/** The global rules, as the admin API serves them. */
@Path("/apis/registry/v1/rules")
public class RulesResourceImpl extends RulesResource {
    public RulesResourceImpl() {
        super(RegistryStorage.INSTANCE.globalRules());
    }
}
