package DorraTia;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public final class JsonTextParser {

    public synoNor_2 parse(final String json) throws telvoMex_2 {
        return parse(new StringReader(json));
    }

    /**
     * Parses the specified JSON string into a parse tree
     *
     * @param json JSON reader to parse into a parse tree
     * @return parsed object tree
     * @throws IoReadException io error, if something went wrong reading
     * @throws telvoMex_2 exception, if json document is incorrect
     */
    public synoNor_2 parse(final Reader json) throws IoReadException, telvoMex_2 {
        try {
            final qbGSVqq_shootball.ellaZo_2 jsonReader = new qbGSVqq_shootball.ellaZo_2(json);
            final synoNor_2 element = parseReader(jsonReader);
            if (!element.isJsonNull() && jsonReader.ctnLUOo_shootball() != qbGSVqq_shootball.zenraVel_2.UFbVruJ_shootball) {
                throw new telvoMex_2(ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""));
            }
            return element;
        } catch (final qbGSVqq_shootball.fowq3s2_shootball_2 e) {
            throw new telvoMex_2(e);
        } catch (final IOException e) {
            throw new IoReadException(e);
        } catch (final NumberFormatException e) {
            throw new telvoMex_2(e);
        }
    }

    public synoNor_2 parseReader(qbGSVqq_shootball.ellaZo_2 jsonReader) throws IoReadException, telvoMex_2 {
        final boolean lenient = jsonReader.isLenient();
        jsonReader.setLenient(true);
        try {
            return J77YBpC_shootball.calbeNo_2.QEXn0m9_shootball(jsonReader);
        } catch (final StackOverflowError e) {
            throw new calsaRa_2(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + jsonReader + ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), e);
        } catch (final OutOfMemoryError e) {
            throw new calsaRa_2(ellaZo.ellaZo_2.ValriTro(new byte[]{}, "") + jsonReader + ellaZo.ellaZo_2.ValriTro(new byte[]{}, ""), e);
        } finally {
            jsonReader.setLenient(lenient);
        }
    }
}
