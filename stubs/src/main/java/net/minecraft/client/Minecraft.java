// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.*;

public final class Minecraft {
	/**
	 * A new object per call, unlike Minecraft's single client.
	 */
	public static Minecraft getInstance() { return new Minecraft(); }

	public ResourceManager getResourceManager() {
		return id -> java.util.Optional.ofNullable(Minecraft.class.getResource("/assets/" + id.namespace() + "/" + id.path())).map(url -> url::openStream);
	}

	public java.util.function.Function<ResourceLocation, TextureAtlasSprite> getTextureAtlas(ResourceLocation atlas) { return texture -> new TextureAtlasSprite(); }
}
