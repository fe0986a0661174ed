// Stand-in for Minecraft's RenderType.
package net.minecraft.client.renderer;

public record RenderType(String name) {
	/**
	 * Builds a new record each call, while Minecraft reuses one instance.
	 */
	public static RenderType cutout() { return new RenderType("cutout"); }
	public static RenderType entityCutoutNoCull(net.minecraft.resources.ResourceLocation texture) { return new RenderType("entity_cutout_no_cull " + texture); }
}
