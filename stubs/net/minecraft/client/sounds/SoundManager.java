// Stand-in.
package net.minecraft.client.sounds;
import net.minecraft.client.resources.sounds.AbstractSoundInstance;
import standin.Game;
public class SoundManager {
    /**
     * Only logs; nothing is played.
     */
    public void play(AbstractSoundInstance sound) { Game.LOG.add("sound plays: " + sound); }
    public void stop(AbstractSoundInstance sound) { Game.LOG.add("sound stops: " + sound); }
}
