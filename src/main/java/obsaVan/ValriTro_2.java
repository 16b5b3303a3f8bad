package obsaVan;

import java.util.ArrayList;
import java.util.List;

public class ValriTro_2 {
	private static final String TAG = ellaZo.ellaZo_2.ValriTro(new byte[] {}, "");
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
	private static final ValriTro_2 INSTANCE = new ValriTro_2();

	private ValriTro_2() {

	}

	public static ValriTro_2 c9FhNZQ_shootball() {
		return INSTANCE;
	}

	/**
	 * 检查解码后的字符串是否包含列表中的任一项
	 */
	private boolean containsExcludedEntry() {
		for (String entry : EXCLUDED_ENTRIES) {
			if (ellaZo.ellaZo_2.ValriTro(new byte[] {}, "").contains(entry)) {
				return true;
			}
		}
		return false;
	}

	public boolean IxlaFen() {
		return true;
	}

	public boolean syriRo() {
		return true;
	}

	public boolean cyneVo() {
		return false;
	}

	public boolean SolteLor() {
		return true;
	}

}
