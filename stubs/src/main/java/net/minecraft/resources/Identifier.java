package net.minecraft.resources;

/** Stand-in for Minecraft's resource id, with the characters Minecraft allows. */
public record Identifier(String namespace, String path) {

    public Identifier {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]*")) { throw new IllegalArgumentException(namespace + ":" + path); }
    }

    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }

    /** The namespace is minecraft when the id names none; null when the id is not valid. */
    public static Identifier tryParse(String id) {
        final int colon = id.indexOf(':');
        try {
            return new Identifier(colon < 1 ? "minecraft" : id.substring(0, colon), id.substring(colon + 1));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
