// Stand-in for the game.
package net.minecraft.resources;

public class ResourceKey<T> {
	private final String id;
	private final ResourceLocation location;

	private ResourceKey(String id, ResourceLocation location) {
		this.id = id;
		this.location = location;
	}

	/** A registry's own key has no registry. */
	public static <T> ResourceKey<T> m_135785_(ResourceKey<?> registry, ResourceLocation location) {
		return new ResourceKey<>((registry == null ? "" : registry.id + "/") + location, location);
	}

	public ResourceLocation m_135782_() { return location; }
	@Override
	public boolean equals(Object other) { return other instanceof ResourceKey<?> key && key.id.equals(id); }
	@Override
	public int hashCode() { return id.hashCode(); }
}
