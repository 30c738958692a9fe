/*
 * A wearable crate item that stores bees through Apiary.BEE_HOLDER_CAPABILITY. Each stack gets its
 * own BeeHolderCapabilityProvider from initCapabilities, and the tooltip, right-click and
 * left-click handlers all reach the same holder through stack.getCapability. Left-clicking an
 * EntityBee tries to add one bee and removes the entity only when that add is accepted. In dev
 * mode, right-click adds a queen or a bee directly. The holder's contents persist through the
 * provider's serializeNBT and deserializeNBT.
 */
package com.ixrolia.apiaryandhoney.Items;

import com.mojang.realmsclient.gui.ChatFormatting;
import com.ixrolia.apiaryandhoney.API.Capabilities.IBeeHolder;
import com.ixrolia.apiaryandhoney.Apiary;
import com.ixrolia.apiaryandhoney.ApiaryConfig;
import com.ixrolia.apiaryandhoney.Capabilities.BeeHolder.BeeHolderHandler;
import com.ixrolia.apiaryandhoney.Entities.EntityBee;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;

public class BeeCrate extends ModItem
{
	
	public BeeCrate(String name)
	{
		super(name);
		this.func_77637_a(Apiary.creativeTab);
		field_77777_bU = 1;
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag advanced)
	{
		super.func_77624_a(stack, worldIn, tooltip, advanced);
		
		tooltip.add(ChatFormatting.AQUA + I18n.func_135052_a("item.beecrate.description.title"));
		
		// hasCapability ignores the facing, so UP is an arbitrary choice; a false result only
		// happens if the provider was not attached.
		if (!stack.hasCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP))//UP to represent anything.
		{
			tooltip.add(I18n.func_135052_a("dev.apiaryandhoney.broken"));
			return;
		}
		
		IBeeHolder holder = stack.getCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP);
		// A count of zero or less is struck through, for example "0/20" with a config max of 20;
		// otherwise gold.
		tooltip.add((holder.GetBeeCount() <= 0 ? ChatFormatting.STRIKETHROUGH : ChatFormatting.GOLD) + I18n.func_135052_a("item.beecrate.description.bees", holder.GetBeeCount(), holder.GetMaxBeeCount()));
		tooltip.add((!holder.HasQueen() ? ChatFormatting.STRIKETHROUGH : ChatFormatting.GOLD) + I18n.func_135052_a("item.beecrate.description.queen"));
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
	{
		// Outside dev mode the item only does the default right-click behaviour.
		if (!Apiary.isDev)
			return super.func_77659_a(worldIn, playerIn, handIn);
		
		ItemStack stack = playerIn.func_184586_b(handIn);
		
		// No hasCapability check here, unlike the other handlers, so this relies on
		// initCapabilities having attached the provider.
		IBeeHolder holder = stack.getCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP);
		if (playerIn.func_70093_af())
			holder.AddQueen(false);
		else
			holder.AddBees(1, false);
		
		return super.func_77659_a(worldIn, playerIn, handIn);
	}
	
	//Capture bees on left click
	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{
		if (!(entity instanceof EntityBee))
			return false;
		
		if (!stack.hasCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP))//UP to represent anything.
			return false;
		
		IBeeHolder holder = stack.getCapability(Apiary.BEE_HOLDER_CAPABILITY, EnumFacing.UP);
		// A return value of exactly 1 leaves the bee alive and reports false; any other value
		// consumes the entity.
		if (holder.AddBees(1, false) == 1)
			return false;
		
		entity.func_70106_y();
		return true;
	}
	
	@Nullable
	@Override
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt)
	{
		// The nbt argument is not used here; saved contents come back later through
		// deserializeNBT.
		return new BeeHolderCapabilityProvider();
	}
	
	private class BeeHolderCapabilityProvider implements ICapabilityProvider, INBTSerializable
	{
		
		/**
		 * Each crate starts with 0 bees and a capacity taken from ApiaryConfig.beeCrateMax when
		 * the provider is created.
		 */
		IBeeHolder holder = new BeeHolderHandler(0, ApiaryConfig.beeCrateMax, false);
		
		@Override
		public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing)
		{
			if (capability == Apiary.BEE_HOLDER_CAPABILITY)
				return true;
			
			return false;
		}
		
		@Nullable
		@Override
		public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing)
		{
			if (capability == Apiary.BEE_HOLDER_CAPABILITY)
				return (T)holder;
			
			return null;
		}
		
		@Override
		public NBTBase serializeNBT()
		{
			return holder.serializeNBT();
		}
		
		@Override
		public void deserializeNBT(NBTBase nbt)
		{
			// The cast needs a compound tag; any other NBTBase subtype throws ClassCastException.
			holder.deserializeNBT((NBTTagCompound)nbt);
		}
	}
}
