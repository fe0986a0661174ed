/*
 * On the client only, binds CorpseRenderer to the corpse block entity type when the mod bus posts
 * the renderer registration event; CORPSE must already be registered, because get() is called
 * here.
 */
package com.d3.horrorblocks.client;

import com.d3.horrorblocks.registry.ModBlockEntities;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(modid = "after_the_end_decorations", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class CorpseClient {

	@SubscribeEvent
	public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerBlockEntityRenderer(ModBlockEntities.CORPSE.get(), CorpseRenderer::new);
	}
}
