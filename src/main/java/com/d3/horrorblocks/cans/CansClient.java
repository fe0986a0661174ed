/*
 * On the client only, during mod setup, puts the bottles block on the cutout render layer, so
 * texels with zero alpha are discarded rather than blended.
 */
package com.d3.horrorblocks.cans;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

@EventBusSubscriber(modid = "after_the_end_decorations", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class CansClient {

	@SubscribeEvent
	public static void setup(FMLClientSetupEvent event) {
		// enqueueWork defers the call to the main thread, since setup events can run in parallel.
		event.enqueueWork(() -> ItemBlockRenderTypes.setRenderLayer(CansFeature.BOTTLES.get(), RenderType.cutout()));
	}

}
