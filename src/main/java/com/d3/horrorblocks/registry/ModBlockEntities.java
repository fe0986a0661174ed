/*
 * Registers the single corpse block entity type, valid on all five corpse blocks. Its factory
 * lambda runs only when the block entity registry is filled, and by then the ModBlocks suppliers
 * it calls get() on must already hold their blocks.
 */
package com.d3.horrorblocks.registry;

import com.d3.horrorblocks.blockentity.CorpseBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {

	public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, "after_the_end_decorations");

	public static final Supplier<BlockEntityType<CorpseBlockEntity>> CORPSE = BLOCK_ENTITY_TYPES.register("corpse", () ->
			BlockEntityType.Builder.of(CorpseBlockEntity::new, ModBlocks.JOHN_CORPSE.get(), ModBlocks.RICHARD_CORPSE.get(),
					ModBlocks.DAVID_CORPSE.get(), ModBlocks.MICHAEL_CORPSE.get(), ModBlocks.VLAD_CORPSE.get()).build(null));
}
