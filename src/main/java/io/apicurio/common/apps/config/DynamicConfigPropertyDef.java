/*
 * Holds one dynamic property's definition as public fields with setters; the index reads name,
 * type, defaultValue and requires directly.
 */
package io.apicurio.common.apps.config;

public class DynamicConfigPropertyDef {
    public String name;
    public String label;
    public String description;
    public Class<?> type;
    public String defaultValue;
    /**
     * Starts empty, so a definition with no requirements passes the availability check with no
     * entries to test.
     */
    public String[] requires = new String[0];

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(Class<?> type) {
        this.type = type;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void setRequires(String[] requires) {
        this.requires = requires;
    }
}
