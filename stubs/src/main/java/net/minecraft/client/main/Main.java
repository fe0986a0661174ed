// Stand-in for the game and its mod loader; useItemOn is a right-click.
package net.minecraft.client.main;

import static net.minecraft.core.registries.BuiltInRegistries.*;

import java.nio.file.*;
import java.util.*;
import net.minecraft.world.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public final class Main {
	public static void main(String[] args) throws Exception {
		IEventBus bus = BusBuilder.builder().build();
		var toml = Main.class.getResource("/META-INF/neoforge.mods.toml");
		String modId = new String(toml.openStream().readAllBytes()).split("modId=\"")[1].split("\"")[0];
		// Scanned without running static initialisers.
		Path root = Path.of(toml.toURI()).resolve("../..").normalize();
		// Finds mods by scanning class files beside mods.toml, not by NeoForge's discovery.
		for (Path file : Files.walk(root).filter(path -> path.toString().endsWith(".class")).toList()) {
			Class<?> type = Class.forName(root.relativize(file).toString().replace(".class", "").replace('/', '.'), false, Main.class.getClassLoader());
			Mod mod = type.getAnnotation(Mod.class);
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			// Only a constructor taking just IEventBus is tried; NeoForge accepts other parameter
			// lists.
			if (mod != null && mod.value().equals(modId)) type.getConstructor(IEventBus.class).newInstance(bus);
			if (subscriber != null && subscriber.modid().equals(modId) && subscriber.bus() == EventBusSubscriber.Bus.MOD) bus.register(type);
		}
		for (var registry : List.of(BLOCK, ITEM, BLOCK_ENTITY_TYPE, CREATIVE_MODE_TAB)) {
			bus.post(new net.neoforged.neoforge.registries.RegisterEvent(registry));
			System.out.println(registry.name() + ": " + registry.entries().keySet());
		}
		bus.post(new net.neoforged.fml.event.lifecycle.FMLClientSetupEvent());
		net.minecraft.client.renderer.ItemBlockRenderTypes.TYPE_BY_BLOCK.forEach((block, type) -> System.out.println(BLOCK.getKey(block) + " layer: " + type.name()));
		bus.post(new EntityRenderersEvent.RegisterRenderers());
		EntityRenderersEvent.RegisterRenderers.RENDERERS.forEach((type, renderer) -> System.out.println(BLOCK_ENTITY_TYPE.getKey(type) + " renderer: " + renderer.getClass().getName()));
		for (var tab : CREATIVE_MODE_TAB.entries().values()) {
			bus.post(new net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent(tab));
			System.out.println(tab.title.text() + " tab: " + tab.items.stream().map(ITEM::getKey).toList());
		}
	}

	public static InteractionResult useItemOn(net.minecraft.world.entity.player.Player player, net.minecraft.world.phys.BlockHitResult hit) {
		var state = player.level.getBlockState(hit.blockPos());
		// Runs useWithoutItem even with an item in hand; Minecraft first offers the held item to
		// the block's useItemOn.
		var result = player.sneaking && !player.mainHand.isEmpty() ? InteractionResult.PASS : state.getBlock().useWithoutItem(state, player.level, hit.blockPos(), player, hit);
		return result != InteractionResult.PASS ? result : player.mainHand.item().useOn(new net.minecraft.world.item.context.UseOnContext(player, InteractionHand.MAIN_HAND, hit));
	}
}
