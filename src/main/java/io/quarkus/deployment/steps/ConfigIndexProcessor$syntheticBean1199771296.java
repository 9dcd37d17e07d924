/*
 * Builds the list of nine runtime-editable configuration properties and hands it to the recorder
 * at startup, storing the result in the startup context. deploy names the step and then calls
 * deploy_0 with an empty argument array. deploy_0 builds each definition in turn (name, label,
 * description, default text, value type and optional prerequisites) and appends it in a fixed
 * order. The recorder's result is published under "proxykey108" for later startup tasks. Any
 * failure, checked or not, leaves deploy_0 through rethrow without being wrapped.
 */
package io.quarkus.deployment.steps;

import apicurio.common.app.components.config.index.DynamicPropertiesInfoRecorder;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that registers the dynamic configuration property definitions; it keeps no fields,
 * so each deploy call builds a fresh list.
 */
public class ConfigIndexProcessor$syntheticBean1199771296 implements StartupTask {

	@Override
	public void deploy(StartupContext context) {
		// The step name is set on the shared context before any work starts, so it is already in
		// place if deploy_0 fails.
		context.setCurrentBuildStepName("ConfigIndexProcessor.syntheticBean");
		deploy_0(context, $quarkus$createArray());
	}

	/**
	 * The args array is not read here; all inputs are literals or come from the context.
	 */
	public void deploy_0(StartupContext context, java.lang.Object[] args) {
		// Class.forName throws the checked ClassNotFoundException, so the whole body is wrapped
		// and every Throwable is passed to rethrow.
		try {
			DynamicPropertiesInfoRecorder recorder = new DynamicPropertiesInfoRecorder();
			// The initial capacity matches the nine definitions added below. ArrayList keeps
			// insertion order, so the recorder receives them in the order written here.
			java.util.List propertyDefs = new java.util.ArrayList<>(9);
			// Defaults are stored as text and paired with a type: here "30" is given with type
			// Long, for a link lifetime in seconds.
			final io.apicurio.common.apps.config.DynamicConfigPropertyDef downloadHrefTtl = new io.apicurio.common.apps.config.DynamicConfigPropertyDef();
			downloadHrefTtl.setDefaultValue("30");
			downloadHrefTtl.setName("registry.download.href.ttl");
			downloadHrefTtl.setDescription(
					"The number of seconds that a generated link to a .zip download file is active before expiring.");
			downloadHrefTtl.setLabel("Download link expiry");
			// Loading the type by name through the thread's context class loader, with initialize
			// set to true, resolves it against the application's loader rather than this class's
			// own.
			downloadHrefTtl.setType(java.lang.Class.forName("java.lang.Long", true,
					java.lang.Thread.currentThread().getContextClassLoader()));
			propertyDefs.add(downloadHrefTtl);
			final io.apicurio.common.apps.config.DynamicConfigPropertyDef basicAuth = new io.apicurio.common.apps.config.DynamicConfigPropertyDef();
			basicAuth.setDefaultValue("false");
			basicAuth.setName("registry.auth.basic-auth-client-credentials.enabled");
			basicAuth.setDescription(
					"When selected, users are permitted to authenticate using HTTP basic authentication (in addition to OAuth).");
			basicAuth.setLabel("HTTP basic authentication");
			basicAuth.setType(java.lang.Class.forName("java.lang.Boolean", true,
					java.lang.Thread.currentThread().getContextClassLoader()));
			// Each prerequisite is a "property=value" string; this flag lists one, so it depends
			// only on registry.auth.enabled being true.
			java.lang.String[] basicAuthRequires = new java.lang.String[1];
			basicAuthRequires[0] = "registry.auth.enabled=true";
			basicAuth.setRequires(basicAuthRequires);
			propertyDefs.add(basicAuth);
			final io.apicurio.common.apps.config.DynamicConfigPropertyDef anonymousReadAccess = new io.apicurio.common.apps.config.DynamicConfigPropertyDef();
			anonymousReadAccess.setDefaultValue("false");
			anonymousReadAccess.setName("registry.auth.anonymous-read-access.enabled");
			anonymousReadAccess.setDescription(
					"When selected, requests from anonymous users (requests without any credentials) are granted read-only access.");
			anonymousReadAccess.setLabel("Anonymous read access");
			anonymousReadAccess.setType(java.lang.Class.forName("java.lang.Boolean", true,
					java.lang.Thread.currentThread().getContextClassLoader()));
			java.lang.String[] anonymousReadAccessRequires = new java.lang.String[1];
			anonymousReadAccessRequires[0] = "registry.auth.enabled=true";
			anonymousReadAccess.setRequires(anonymousReadAccessRequires);
			propertyDefs.add(anonymousReadAccess);
			final io.apicurio.common.apps.config.DynamicConfigPropertyDef authenticatedReadAccess = new io.apicurio.common.apps.config.DynamicConfigPropertyDef();
			authenticatedReadAccess.setDefaultValue("false");
			authenticatedReadAccess.setName("registry.auth.authenticated-read-access.enabled");
			authenticatedReadAccess.setDescription(
					"When selected, requests from any authenticated user are granted at least read-only access.");
			authenticatedReadAccess.setLabel("Authenticated read access");
			authenticatedReadAccess.setType(java.lang.Class.forName("java.lang.Boolean", true,
					java.lang.Thread.currentThread().getContextClassLoader()));
			// Two prerequisites are given, so this flag names both authentication being enabled
			// and role-based authorization being on.
			java.lang.String[] authenticatedReadAccessRequires = new java.lang.String[2];
			authenticatedReadAccessRequires[0] = "registry.auth.enabled=true";
			authenticatedReadAccessRequires[1] = "registry.auth.role-based-authorization=true";
			authenticatedReadAccess.setRequires(authenticatedReadAccessRequires);
			propertyDefs.add(authenticatedReadAccess);
			final io.apicurio.common.apps.config.DynamicConfigPropertyDef ownerOnly = new io.apicurio.common.apps.config.DynamicConfigPropertyDef();
			ownerOnly.setDefaultValue("false");
			ownerOnly.setName("registry.auth.owner-only-authorization");
			ownerOnly.setDescription(
					"When selected, Service Registry allows only the artifact owner (creator) to modify an artifact.");
			ownerOnly.setLabel("Artifact owner-only authorization");
			ownerOnly.setType(java.lang.Class.forName("java.lang.Boolean", true,
					java.lang.Thread.currentThread().getContextClassLoader()));
			java.lang.String[] ownerOnlyRequires = new java.lang.String[1];
			ownerOnlyRequires[0] = "registry.auth.enabled=true";
			ownerOnly.setRequires(ownerOnlyRequires);
			propertyDefs.add(ownerOnly);
			final io.apicurio.common.apps.config.DynamicConfigPropertyDef groupOwnerOnly = new io.apicurio.common.apps.config.DynamicConfigPropertyDef();
			groupOwnerOnly.setDefaultValue("false");
			groupOwnerOnly.setName("registry.auth.owner-only-authorization.limit-group-access");
			groupOwnerOnly.setDescription(
					"When selected, Service Registry allows only the artifact group owner (creator) to modify an artifact group.");
			groupOwnerOnly.setLabel("Artifact group owner-only authorization");
			groupOwnerOnly.setType(java.lang.Class.forName("java.lang.Boolean", true,
					java.lang.Thread.currentThread().getContextClassLoader()));
			// This flag chains to the previous definition: it requires
			// registry.auth.owner-only-authorization=true in addition to authentication being
			// enabled.
			java.lang.String[] groupOwnerOnlyRequires = new java.lang.String[2];
			groupOwnerOnlyRequires[0] = "registry.auth.enabled=true";
			groupOwnerOnlyRequires[1] = "registry.auth.owner-only-authorization=true";
			groupOwnerOnly.setRequires(groupOwnerOnlyRequires);
			propertyDefs.add(groupOwnerOnly);
			// The UI read-only, canonical hash and legacy ID definitions set no requires array,
			// unlike the auth flags above.
			final io.apicurio.common.apps.config.DynamicConfigPropertyDef uiReadOnly = new io.apicurio.common.apps.config.DynamicConfigPropertyDef();
			uiReadOnly.setDefaultValue("false");
			uiReadOnly.setName("registry.ui.features.readOnly");
			uiReadOnly.setDescription(
					"When selected, the Service Registry web console is set to read-only, preventing create, read, update, or delete operations.");
			uiReadOnly.setLabel("UI read-only mode");
			uiReadOnly.setType(java.lang.Class.forName("java.lang.Boolean", true,
					java.lang.Thread.currentThread().getContextClassLoader()));
			propertyDefs.add(uiReadOnly);
			final io.apicurio.common.apps.config.DynamicConfigPropertyDef canonicalHash = new io.apicurio.common.apps.config.DynamicConfigPropertyDef();
			canonicalHash.setDefaultValue("false");
			canonicalHash.setName("registry.ccompat.use-canonical-hash");
			canonicalHash.setDescription(
					"When selected, the Schema Registy compatibility API uses the canonical hash instead of the regular hash of the content.");
			canonicalHash.setLabel("Canonical hash mode (compatibility API)");
			canonicalHash.setType(java.lang.Class.forName("java.lang.Boolean", true,
					java.lang.Thread.currentThread().getContextClassLoader()));
			propertyDefs.add(canonicalHash);
			final io.apicurio.common.apps.config.DynamicConfigPropertyDef legacyIdMode = new io.apicurio.common.apps.config.DynamicConfigPropertyDef();
			legacyIdMode.setDefaultValue("false");
			legacyIdMode.setName("registry.ccompat.legacy-id-mode.enabled");
			legacyIdMode.setDescription(
					"When selected, the Schema Registry compatibility API uses global ID instead of content ID for artifact identifiers.");
			legacyIdMode.setLabel("Legacy ID mode (compatibility API)");
			legacyIdMode.setType(java.lang.Class.forName("java.lang.Boolean", true,
					java.lang.Thread.currentThread().getContextClassLoader()));
			propertyDefs.add(legacyIdMode);
			// The recorder's return value is stored under this key; later tasks that read
			// "proxykey108" get it, and they must run after this one.
			context.putValue("proxykey108", recorder.initializePropertiesInfo(propertyDefs));
		} catch (final java.lang.Throwable thrown) {
			// rethrow never returns; writing it as a throw expression satisfies the compiler's
			// flow check while the original Throwable propagates unchanged.
			throw rethrow(thrown);
		}
	}

	/**
	 * Returns a new zero-length array on each call; deploy passes it straight to deploy_0.
	 */
	public java.lang.Object[] $quarkus$createArray() {
		return new java.lang.Object[0];
	}

	/**
	 * Casting to the type parameter T is unchecked and erased, so the original exception, checked
	 * or not, is thrown as is without being declared.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

}
