/*
 * Base class for this mod's blocks that carry a tile entity. Its constructor registers the block
 * and its ItemBlock the same way ModBlock does. When the block is removed, it scatters the tile's
 * inventory into the world. Subclasses supply their tile entity and can turn the drop off by
 * overriding dropTileItems.
 */
package com.ixrolia.apiaryandhoney.Blocks;

import com.ixrolia.apiaryandhoney.Apiary;
import com.ixrolia.apiaryandhoney.Items.ModItems;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class ModBlockContainer extends BlockContainer {

    /**
     * Holds the unlocalized name passed to the constructor.
     */
    protected String field_149770_b;

    public ModBlockContainer(String unlocalizedName, Material material, float hardness, float resistance) {
        super(material);

        this.field_149770_b = unlocalizedName;

        this.func_149663_c(unlocalizedName);
        this.func_149647_a(Apiary.creativeTab);
        this.func_149711_c(hardness);
        this.func_149752_b(resistance);

        setRegistryName("apiaryandhoney", unlocalizedName);
        ModBlocks.blockRegistry.add(this);

        ItemBlock itemBlock = new ItemBlock(this);
        itemBlock.setRegistryName(unlocalizedName);
        ModItems.itemRegistry.add(itemBlock);

        ModBlocks.blocksToRender.add(this);
    }

    @Nullable
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        // Subclasses supply the tile entity: ApiaryBlock does so through createTileEntity, and
        // HoneyExtractorBlock through this method.
        return null;
    }

    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState blockstate) {
        TileEntity te = world.func_175625_s(pos);
        // The inventory is looked up through the item handler capability on the NORTH side.
        IItemHandler inventory = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.NORTH);

        // With no inventory, or when dropTileItems returns false, the method returns before
        // super.func_180663_b, so the parent's removal step is skipped in those cases.
        if (inventory == null || !dropTileItems()) {
            return;
        }
    
        for (int i = 0; i < inventory.getSlots(); i++) {
            ItemStack itemstack = inventory.getStackInSlot(i);
            
            if (!itemstack.func_190926_b()) {
                // All items from one slot spawn at one random point, between 0.1 and 0.9 of the
                // block on each axis.
                float offsetX = this.RANDOM.nextFloat() * 0.8f + 0.1f;
                float offsetY = this.RANDOM.nextFloat() * 0.8f + 0.1f;
                float offsetZ = this.RANDOM.nextFloat() * 0.8f + 0.1f;

                // Pieces of 10 to 30 items (nextInt(21) + 10) are split off until the slot's stack
                // is empty. For example, a stack of 64 leaves in three to seven pieces.
                while (!itemstack.func_190926_b()) {
                    EntityItem entityitem = new EntityItem(world, pos.func_177958_n() + (double) offsetX,
                        pos.func_177956_o() + (double) offsetY, pos.func_177952_p() + (double) offsetZ,
                        itemstack.func_77979_a(this.RANDOM.nextInt(21) + 10));

                    // Each piece gets a small random sideways speed and an upward speed of about
                    // 0.2.
                    entityitem.field_70159_w = this.RANDOM.nextGaussian() * 0.05F;
                    entityitem.field_70181_x = this.RANDOM.nextGaussian() * 0.05F + 0.2F;
                    entityitem.field_70179_y = this.RANDOM.nextGaussian() * 0.05F;

                    world.func_72838_d(entityitem);
                }
            }
        }
        
    
        super.func_180663_b(world, pos, blockstate);
    }

    /**
     * Hook for subclasses; returning false keeps the inventory from being dropped.
     */
    public boolean dropTileItems() {
        return true;
    }
}
