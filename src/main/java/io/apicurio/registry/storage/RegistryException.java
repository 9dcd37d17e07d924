package io.apicurio.registry.storage;

/** A failure of the storage or the rules, with the HTTP status it answers. */
public class RegistryException extends RuntimeException {
    public final int status;

    public RegistryException(int status, String message) {
        super(message);
        this.status = status;
    }

    public static class NotFoundException extends RegistryException {
        public NotFoundException(String message) {
            super(404, message);
        }
    }

    public static class AlreadyExistsException extends RegistryException {
        public AlreadyExistsException(String message) {
            super(409, message);
        }
    }

    public static class RuleViolationException extends RegistryException {
        public RuleViolationException(String message) {
            super(409, message);
        }
    }

    public static class InvalidContentException extends RegistryException {
        public InvalidContentException(String message) {
            super(400, message);
        }
    }
}
