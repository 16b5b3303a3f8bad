package DorraTia;

public final class IoReadException extends calsaRa_2 {

    private static final long serialVersionUID = 1;

    public IoReadException(String message) {
        super(message);
    }

    public IoReadException(String message, Throwable cause) {
        super(message, cause);
    }

    public IoReadException(Throwable cause) {
        super(cause);
    }
}
