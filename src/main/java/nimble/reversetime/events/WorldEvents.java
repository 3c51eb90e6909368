/*
 * Records a snapshot of each living player every server tick and, while that player's skill flag
 * is on, plays the snapshots back newest first to rewind them. Each rewind tick pops one snapshot
 * and restores dimension, position, look, fall distance, health, hunger, air and fire. Outside
 * creative and the m_5833_ mode, every 40th rewind tick costs one experience point, and the rewind
 * stops when points or history run out. The four static maps keyed by Player are shared by the
 * tick handler and playerMorto, which turns the flag off and resets them on death.
 */
package nimble.reversetime.events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import nimble.reversetime.init.ReverseTimeModGameRules;
import nimble.reversetime.network.PacketHandler;
import nimble.reversetime.network.StoC_LookingDirection;
import nimble.reversetime.network.StoC_Sound;
import nimble.reversetime.procedures.ReverseTimeModVariables;

import utili.Operazioni;
import utili.PlayerTimeData;

@Mod.EventBusSubscriber
public class WorldEvents {
	/**
	 * History per player, oldest at index 0 and newest at the end: appended while recording and
	 * popped from the end while rewinding, so playback runs in reverse order.
	 */
	public static Map<Player, List<PlayerTimeData>> TimeData = new HashMap<>();
	/**
	 * Per-player rewind counter running 0 to 39; experience is checked only on the ticks where it
	 * is 0.
	 */
	public static Map<Player, Integer> TogliExpDopo40Tick = new HashMap<>();
	/**
	 * Id of the current rewind's loop sound, kept so the same id can be sent again when the rewind
	 * ends.
	 */
	public static Map<Player, UUID> LoopSoundUUID = new HashMap<>();
	/**
	 * Ticks since the loop sound was last sent during a rewind.
	 */
	public static Map<Player, Integer> SoundLoopTick = new HashMap<>();
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// Only the logical server keeps history, in the overworld's tick alone, so each player is
		// handled once a tick in whatever dimension he is.
		if(event != null && event.level!=null && event.level.m_7654_()!=null && !event.level.f_46443_ && event.level == event.level.m_7654_().m_129783_()) {
			// The handler fires in both phases; acting only at END gives one step per tick.
			if (event.phase != TickEvent.Phase.END) {
				return;
			}
			// The server's list, not the level's, which changes under the loop when a rewind moves
			// a player to another dimension.
			for (Player player : event.level.m_7654_().m_6846_().m_11314_()) {
				// A player failing this check gets the same reset as on death each tick and is
				// neither rewound nor recorded.
				if(!player.m_6084_()) {
					playerMorto(player);
					continue;
				}
				boolean SkillActived = ReverseTimeModVariables.getSkillActived(player.m_20148_());
				// The history entry exists only after at least one recording tick, so a flag set
				// before that is ignored until then.
				if(SkillActived && TimeData.containsKey(player)) {
					if(!LoopSoundUUID.containsKey(player))
						LoopSoundUUID.put(player, UUID.randomUUID());
					if(!SoundLoopTick.containsKey(player))
						SoundLoopTick.put(player, 140);
					
					SoundLoopTick.replace(player, SoundLoopTick.get(player)+1);
					
					if(SoundLoopTick.get(player)>=140) {
						PacketHandler.sendToPlayer(new StoC_Sound(LoopSoundUUID.get(player), "reverse_tape:tape_loop"), (ServerPlayer) player);
						SoundLoopTick.replace(player, 0);
					}
					// An empty history ends the rewind of this player alone.
					if(TimeData.get(player).size()==0) {
						PacketHandler.sendToPlayer(new StoC_Sound(UUID.randomUUID(), "reverse_tape:tape_end"), (ServerPlayer) player);
						ReverseTimeModVariables.setSkillActived(player.m_20148_(), false);
						continue;
					}
					
					if(!TogliExpDopo40Tick.containsKey(player))
						TogliExpDopo40Tick.put(player, -1);
					
					// Starting at -1, the first rewind tick makes the counter 0, so a point is
					// charged at once; it then counts 1 to 39 and wraps at 40, charging once every
					// 40 ticks.
					TogliExpDopo40Tick.replace(player, TogliExpDopo40Tick.get(player)+1);
					
					if(TogliExpDopo40Tick.get(player) >= 40)
						TogliExpDopo40Tick.replace(player, 0);
					
					if(!player.m_7500_() && !player.m_5833_()) { //se la modalità è creativa si può andare indietro nel tempo anche con 0 esperienza perchè non viene controllata la disponibilità di esperienza
						// With 5 points, 4 >= 0 takes one point. With 1 point, the first branch
						// spends the last one. With 0 points, -1 fails the first test and meets
						// the second, ending the rewind.
						if(Operazioni.getTotalExperience((ServerPlayer) player)-1 >= 0 && TogliExpDopo40Tick.get(player) == 0) {
							player.m_6756_(-1);
						}
						else if(Operazioni.getTotalExperience((ServerPlayer) player)-1 <= 0 && TogliExpDopo40Tick.get(player) == 0) {
							ReverseTimeModVariables.setSkillActived(player.m_20148_(), false);
							PacketHandler.sendToPlayer(new StoC_Sound(UUID.randomUUID(), "reverse_tape:tape_end"), (ServerPlayer) player);
							continue;
						}
					}
					// One snapshot per tick makes the rewind replay at the same rate it was
					// recorded.
					PlayerTimeData playerTimeData = TimeData.get(player).get(TimeData.get(player).size()-1);
					TimeData.get(player).remove(TimeData.get(player).size()-1);
					// Dimensions are compared by their stored name string; on a mismatch the
					// target level is looked up from that name and the player is moved across with
					// the stored look angles.
					if(player.m_9236_().m_46472_().m_135782_().toString().equals(playerTimeData.dimensionName)) {
						player.m_6021_(playerTimeData.posizione.f_82479_, playerTimeData.posizione.f_82480_, playerTimeData.posizione.f_82481_);
						PacketHandler.sendToPlayer(new StoC_LookingDirection(playerTimeData.headPitch, playerTimeData.headYaw), (ServerPlayer) player);
					}else {
						player.m_264318_(player.m_20194_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(playerTimeData.dimensionName))), playerTimeData.posizione.f_82479_, playerTimeData.posizione.f_82480_, playerTimeData.posizione.f_82481_, RelativeMovement.f_263752_, playerTimeData.headYaw, playerTimeData.headPitch);
					}
					// The remaining stats are put back so the player is in the recorded state, not
					// just the recorded place.
					player.f_19789_=playerTimeData.fallDistance;
					player.m_21153_(playerTimeData.health);
					player.m_36324_().m_38705_(playerTimeData.hunger);
					player.m_20301_(playerTimeData.airSupply);
					// A burning snapshot sets fire with a value of 1, otherwise the fire is put
					// out.
					if(playerTimeData.isOnFire)
						player.m_20254_(1);
					else
						player.m_20095_();
				}else {
					// This branch also runs on the first tick after a rewind ends, so it clears
					// the rewind counters before recording resumes.
					if(!TimeData.containsKey(player))
						TimeData.put(player, new ArrayList<PlayerTimeData>());
					
					if(TogliExpDopo40Tick.containsKey(player))
						TogliExpDopo40Tick.remove(player);
					
					if(LoopSoundUUID.containsKey(player)) {
						// The loop sound's id goes out once more through the single-argument
						// StoC_Sound and is then dropped, so the next rewind draws a new id.
						PacketHandler.sendToPlayer(new StoC_Sound(LoopSoundUUID.get(player)), (ServerPlayer) player);
						LoopSoundUUID.remove(player);
					}
					
					if(SoundLoopTick.containsKey(player))
						SoundLoopTick.remove(player);
					
					TimeData.get(player).add(new PlayerTimeData(player.m_20182_(), player.m_146909_(), player.m_146908_(), player.m_9236_().m_46472_().m_135782_().toString(), player.m_6060_(), player.f_19789_, player.m_21223_(), player.m_36324_().m_38702_(), player.m_20146_()));
					
					// Keeps the history at most L entries, L being the game rule. With L lowered
					// from 200 to 50 and 201 entries after the add, 201 > 51, so 151 oldest are
					// removed, leaving 50; with exactly L+1 only one is dropped.
					if(TimeData.get(player).size()>1+player.m_9236_().m_6106_().m_5470_().m_46215_(ReverseTimeModGameRules.reverse_tape_TICK)) {
						int nTime = TimeData.get(player).size()-player.m_9236_().m_6106_().m_5470_().m_46215_(ReverseTimeModGameRules.reverse_tape_TICK);
						for(int x = 0; x < nTime; x++) {
							TimeData.get(player).remove(0);
						}
					}else if(TimeData.get(player).size()>player.m_9236_().m_6106_().m_5470_().m_46215_(ReverseTimeModGameRules.reverse_tape_TICK)) {
						TimeData.get(player).remove(0);
					}
				}
			}
		}
	}
	
	@SubscribeEvent
	public static void PlayerMorto(LivingDeathEvent event) {
		if (event.getEntity() instanceof Player player) {
			playerMorto(player);
		}
	}

	private static void playerMorto(Player player) {
		if (player.m_9236_().f_46443_) {
			return;
		}
		ReverseTimeModVariables.setSkillActived(player.m_20148_(), false);
		if (TogliExpDopo40Tick.containsKey(player))
			TogliExpDopo40Tick.remove(player);
		if(LoopSoundUUID.containsKey(player)) {
			PacketHandler.sendToPlayer(new StoC_Sound(LoopSoundUUID.get(player)), (ServerPlayer) player);
			LoopSoundUUID.remove(player);
		}
		
		if(SoundLoopTick.containsKey(player))
			SoundLoopTick.remove(player);
		
		if(TimeData.containsKey(player))
			TimeData.get(player).clear();
	}
}
