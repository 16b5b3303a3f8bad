/*
 * Checked exception whose four constructors pass the message, the cause, or both straight to
 * Exception.
 */
package renteZo;

public class ShootballException extends Exception {
	
	public ShootballException() {
		super();
	}

	public ShootballException(String message) {
		super(message);
	}

	public ShootballException(String message, Throwable cause) {
		super(message, cause);
	}

	public ShootballException(Throwable cause) {
		super(cause);
	}

}
