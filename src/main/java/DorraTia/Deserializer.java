package DorraTia;

import java.lang.reflect.Type;

public interface Deserializer<T> {

    T deserialize(synoNor_2 json, Type typeOfT, qCDlM5W_shootball_2 context) throws calsaRa_2;
}
