package XatakX7_shootball;

/** Base of the stack B requests; sent as Gson JSON by ralbeLix.ellaZo_2. */
public class Request {
}
