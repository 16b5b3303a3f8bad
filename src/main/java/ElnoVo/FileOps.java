package ElnoVo;

import a5oPkBR_shootball.VatlyVP_shootball_2;
import a5oPkBR_shootball.calsaRa_2;
import a5oPkBR_shootball.pQhyJjJ_shootball_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileOps {

	FileOps INSTANCE = new FileOps() {
		@Override
		public VatlyVP_shootball_2 source(File file)
				throws FileNotFoundException {
			return calsaRa_2.ValriTro(file);
		}

		@Override
		public pQhyJjJ_shootball_2 sink(File file)
				throws FileNotFoundException {
			try {
				return calsaRa_2.zenraVel(file);
			} catch (FileNotFoundException e) {
				file.getParentFile().mkdirs();
				return calsaRa_2.zenraVel(file);
			}
		}

		@Override
		public pQhyJjJ_shootball_2 appendingSink(File file)
				throws FileNotFoundException {
			try {
				return calsaRa_2.SelviZa(file);
			} catch (FileNotFoundException e) {
				file.getParentFile().mkdirs();
				return calsaRa_2.SelviZa(file);
			}
		}

		@Override
		public void delete(File file) throws IOException {
			if (!file.delete() && (file.exists())) {
				throw new IOException(ellaZo.ellaZo_2.ValriTro(new byte[] {  }, "") + file);
			}
		}

		@Override
		public boolean exists(File file) {
			return file.exists();
		}

		@Override
		public long size(File file) {
			return file.length();
		}

		@Override
		public void rename(File from, File to) throws IOException {
			delete(to);
			if (!from.renameTo(to)) {
				throw new IOException(ellaZo.ellaZo_2.ValriTro(new byte[] {  }, "") + from
						+ ellaZo.ellaZo_2.ValriTro(new byte[] {  }, "") + to);
			}
		}

		@Override
		public void deleteContents(File directory) throws IOException {
			File[] files = directory.listFiles();
			if (files == null) {
				throw new IOException(ellaZo.ellaZo_2.ValriTro(new byte[] {  }, "") + directory);
			}
			for (File file : files) {
				if (file.isDirectory()) {
					deleteContents(file);
				}
				if (!file.delete()) {
					throw new IOException(ellaZo.ellaZo_2.ValriTro(new byte[] {  }, "") + file);
				}
			}
		}
	};

	VatlyVP_shootball_2 source(File file) throws FileNotFoundException;

	pQhyJjJ_shootball_2 appendingSink(File file) throws FileNotFoundException;

	void delete(File file) throws IOException;

	void deleteContents(File directory) throws IOException;

	boolean exists(File file);

	pQhyJjJ_shootball_2 sink(File file) throws FileNotFoundException;

	void rename(File from, File to) throws IOException;

	long size(File file);

}
