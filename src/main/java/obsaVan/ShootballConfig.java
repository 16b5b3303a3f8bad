/*
 * Keeps one shared instance that reports four fixed feature switches and holds a list of strings
 * decoded by ellaZo.ellaZo_2.ValriTro. The static block fills that list before INSTANCE is built,
 * because static initializers run in the order they are written.
 */
package obsaVan;

import java.util.ArrayList;
import java.util.List;

public class ShootballConfig {
	private static final String TAG = ellaZo.ellaZo_2.ValriTro(new byte[] {}, "");
	/**
	 * The static block below fills this once with nine entries. Repeated values are kept, since it
	 * is a plain list.
	 */
	private static final List<String> EXCLUDED_ENTRIES = new ArrayList<String>();
	static {
		EXCLUDED_ENTRIES.add(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""));
		EXCLUDED_ENTRIES.add(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""));
		EXCLUDED_ENTRIES.add(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""));
		EXCLUDED_ENTRIES.add(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""));
		EXCLUDED_ENTRIES.add(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""));
		EXCLUDED_ENTRIES.add(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""));
		EXCLUDED_ENTRIES.add(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""));
		EXCLUDED_ENTRIES.add(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""));
		EXCLUDED_ENTRIES.add(ellaZo.ellaZo_2.ValriTro(new byte[] {}, ""));
	}
	private static final ShootballConfig INSTANCE = new ShootballConfig();

	private ShootballConfig() {

	}

	public static ShootballConfig getInstance() {
		return INSTANCE;
	}

	/**
	 * 检查解码后的字符串是否包含列表中的任一项
	 */
	private boolean containsExcludedEntry() {
		// Returns true as soon as any entry is found as a substring of the decoded string, so the
		// order of the list only changes how early the loop stops.
		for (String entry : EXCLUDED_ENTRIES) {
			if (ellaZo.ellaZo_2.ValriTro(new byte[] {}, "").contains(entry)) {
				return true;
			}
		}
		return false;
	}

	public boolean isFeatureOneEnabled() {
		return true;
	}

	public boolean isFeatureTwoEnabled() {
		return true;
	}

	public boolean isFeatureThreeEnabled() {
		return false;
	}

	public boolean isFeatureFourEnabled() {
		return true;
	}

}
