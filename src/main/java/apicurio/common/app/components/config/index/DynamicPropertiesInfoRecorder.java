/*
 * Wraps a list of property definitions in a new dynamic configuration index, which keys them by
 * name in list order.
 */
package apicurio.common.app.components.config.index;

import io.apicurio.common.apps.config.DynamicConfigPropertyDef;
import io.apicurio.common.apps.config.DynamicConfigPropertyIndex;

import java.util.List;

public class DynamicPropertiesInfoRecorder {

    public DynamicConfigPropertyIndex initializePropertiesInfo(List<DynamicConfigPropertyDef> definitions) {
        return new DynamicConfigPropertyIndex(definitions);
    }
}
