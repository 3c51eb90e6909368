/*
 * Tests the per-player history that WorldEvents keeps through Gioco's ticks on both levels: how
 * much is kept, how a rewind replays it, what it costs in points and what ends it.
 */
package nimble.reversetime.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import nimble.reversetime.Gioco;
import nimble.reversetime.init.ReverseTimeModGameRules;
import nimble.reversetime.procedures.ReverseTimeModVariables;

class WorldEventsTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets a fresh Gioco.
	 */
	private final Gioco gioco = new Gioco();

	private void ticks(int n) {
		for (int i = 0; i < n; i++) {
			gioco.tick();
		}
	}

	private void attiva(ServerPlayer player) {
		ReverseTimeModVariables.setSkillActived(player.m_20148_(), true);
	}

	@Test
	void registraUnIstantePerTickFinoAllaRegola() {
		ServerPlayer player = gioco.giocatore(0, false);
		// One entry per tick: 150 ticks give 150, but 60 more stop at 200; setting the rule to 50
		// must trim the list on the very next tick.
		ticks(150);
		assertEquals(150, WorldEvents.TimeData.get(player).size());
		ticks(60);
		assertEquals(200, WorldEvents.TimeData.get(player).size());
		gioco.overworld.m_6106_().m_5470_().m_46170_(ReverseTimeModGameRules.reverse_tape_TICK).m_151489_(50, gioco.server);
		gioco.tick();
		assertEquals(50, WorldEvents.TimeData.get(player).size());
	}

	@Test
	void riavvolgeDalPiuRecenteAncheInUnAltraDimensione() {
		// Moved to the nether with yaw 45 and pitch 15 and ticked once there, then given three
		// overworld ticks with every field set from i.
		ServerPlayer player = gioco.giocatore(100, true);
		player.m_264318_(gioco.nether, 8, 70, 8, RelativeMovement.f_263752_, 45, 15);
		gioco.tick();
		player.m_264318_(gioco.overworld, 0, 64, 0, RelativeMovement.f_263752_, 0, 0);
		for (int i = 1; i <= 3; i++) {
			player.m_6021_(i, 64, 0);
			player.m_146926_(i);
			player.m_146922_(10 * i);
			player.m_21153_(10 + i);
			player.m_36324_().m_38705_(10 + i);
			player.m_20301_(200 + i);
			player.f_19789_ = i;
			// i % 2 seconds of fire: burning at 1 and 3, out at 2, which the later check i % 2 ==
			// 1 mirrors.
			player.m_20254_(i % 2);
			gioco.tick();
		}
		attiva(player);
		// Each rewind tick must restore the newest remaining entry, 3 then 2 then 1, and a fourth
		// must return to the nether entry; pitch and yaw are checked on the client player.
		for (int i = 3; i >= 1; i--) {
			gioco.tick();
			assertEquals(i, player.m_20182_().f_82479_);
			assertEquals(i, gioco.mc.f_91074_.m_146909_());
			assertEquals(10 * i, gioco.mc.f_91074_.m_146908_());
			assertEquals(10 + i, player.m_21223_());
			assertEquals(10 + i, player.m_36324_().m_38702_());
			assertEquals(200 + i, player.m_20146_());
			assertEquals(i, player.f_19789_);
			assertEquals(i % 2 == 1, player.m_6060_());
		}
		gioco.tick();
		assertSame(gioco.nether, player.m_9236_());
		assertEquals(70, player.m_20182_().f_82480_);
		assertEquals(15, player.m_146909_());
		assertEquals(45, player.m_146908_());
	}

	@Test
	void unPuntoOgni40TickFinoAEsaurirliMentreGliAltriVannoAvanti() {
		ServerPlayer player = gioco.giocatore(2, true);
		ServerPlayer altro = gioco.giocatore(0, false);
		ticks(100);
		attiva(player);
		gioco.tick();
		// The first rewind tick takes a point at once, so 2 becomes 1; the next point goes on the
		// 41st rewind tick.
		assertEquals(1, player.f_36079_);
		assertEquals(List.of("reverse_tape:tape_loop"), gioco.suoni());
		ticks(39);
		assertEquals(1, player.f_36079_);
		gioco.tick();
		assertEquals(0, player.f_36079_);
		ticks(40);
		assertFalse(ReverseTimeModVariables.getSkillActived(player.m_20148_()));
		assertEquals(20, WorldEvents.TimeData.get(player).size());
		// The other player keeps recording: 100 ticks before the rewind plus 81 during it give
		// 181, under the 200 limit.
		assertEquals(181, WorldEvents.TimeData.get(altro).size());
		gioco.tick();
		assertEquals(List.of("reverse_tape:tape_end"), gioco.suoni());
	}

	@Test
	void laStoriaVuotaFinisceIlRiavvolgimentoDiLuiSolo() {
		ServerPlayer player = gioco.giocatore(0, true);
		ServerPlayer altro = gioco.giocatore(0, false);
		// Creative costs nothing; five rewind ticks use up five entries and the sixth ends only
		// this player's rewind, leaving altro nine of its ten.
		player.creative = altro.creative = true;
		ticks(5);
		attiva(player);
		ticks(5);
		attiva(altro);
		gioco.tick();
		assertFalse(ReverseTimeModVariables.getSkillActived(player.m_20148_()));
		assertEquals(List.of("reverse_tape:tape_loop", "reverse_tape:tape_end"), gioco.suoni());
		assertEquals(9, WorldEvents.TimeData.get(altro).size());
	}

	@Test
	void laMorteCancellaStoriaESkill() {
		ServerPlayer player = gioco.giocatore(10, true);
		ticks(5);
		attiva(player);
		gioco.tick();
		WorldEvents.PlayerMorto(new LivingDeathEvent(player));
		assertFalse(ReverseTimeModVariables.getSkillActived(player.m_20148_()));
		assertEquals(0, WorldEvents.TimeData.get(player).size());
		assertEquals(List.of(), gioco.suoni());
	}
}
