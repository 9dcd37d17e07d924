package io.apicurio.registry.storage;

/** A failure of the storage or the rules, with the HTTP status and the ccompat API's error code it answers. */
public class RegistryException extends RuntimeException {
    public final int status;
    public final int code;

    public RegistryException(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    /** code: 40401 for a subject (artifact), 40402 for a version, 40403 for a schema (content). */
    public static class NotFoundException extends RegistryException {
        public NotFoundException(int code, String message) {
            super(404, code, message);
        }
    }

    public static class AlreadyExistsException extends RegistryException {
        public AlreadyExistsException(String message) {
            super(409, 409, message);
        }
    }

    /** code: 42201 for invalid content, 409 for incompatible content. */
    public static class RuleViolationException extends RegistryException {
        public RuleViolationException(int code, String message) {
            super(409, code, message);
        }
    }

    public static class InvalidContentException extends RegistryException {
        public InvalidContentException(String message) {
            super(400, 42201, message);
        }
    }
}
