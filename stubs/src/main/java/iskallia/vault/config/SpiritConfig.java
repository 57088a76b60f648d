// Vault mod stand-in.
package iskallia.vault.config;

public class SpiritConfig {
    public record LevelCost(int itemCost) {}
}
