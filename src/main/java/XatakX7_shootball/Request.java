package XatakX7_shootball;

/** Base of the stack B requests; sent as Gson JSON by ralbeLix.ServerEvents. */
public class Request {
}
