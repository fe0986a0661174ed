// Stand-in for Minecraft's TextureAtlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public interface TextureAtlas {
	ResourceLocation LOCATION_BLOCKS = ResourceLocation.parse("minecraft:textures/atlas/blocks.png");
}
