package renteZo;

public class ellaZo_2 extends Exception {
	
	public ellaZo_2() {
		super();
	}

	public ellaZo_2(String message) {
		super(message);
	}

	public ellaZo_2(String message, Throwable cause) {
		super(message, cause);
	}

	public ellaZo_2(Throwable cause) {
		super(cause);
	}

}
