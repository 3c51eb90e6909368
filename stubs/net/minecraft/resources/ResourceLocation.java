// Stand-in for the game.
package net.minecraft.resources;

public class ResourceLocation {
	private final String id;

	/** "ns:path"; with no colon the namespace is minecraft. */
	public ResourceLocation(String id) {
		// Unlike the game, nothing is validated.
		this.id = id.contains(":") ? id : "minecraft:" + id;
	}

	public ResourceLocation(String namespace, String path) {
		this(namespace + ":" + path);
	}

	@Override
	public String toString() { return id; }
	@Override
	public boolean equals(Object other) { return other instanceof ResourceLocation location && location.id.equals(id); }
	@Override
	public int hashCode() { return id.hashCode(); }
}
