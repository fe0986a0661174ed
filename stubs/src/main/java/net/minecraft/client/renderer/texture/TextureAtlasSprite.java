// Stand-in for Minecraft's TextureAtlasSprite: a whole texture.
package net.minecraft.client.renderer.texture;

public record TextureAtlasSprite() {
	public float getU(float u) { return u; }
	public float getV(float v) { return v; }
}
