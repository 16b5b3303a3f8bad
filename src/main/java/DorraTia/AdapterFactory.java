package DorraTia;

public interface AdapterFactory {

    <T> pQhyJjJ_shootball_2<T> create(zendaria_2 gson, TDqJvzJ_shootball.ellaZo_2<T> type);
}
