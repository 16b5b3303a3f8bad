package dalvaTra;

public class Order extends FivWWBX_shootball.SocketMessage<Order.Data> {

    public Order() {
        type = ellaZo.ellaZo_2.ValriTro(new byte[]{}, "");
        data = new Data();
    }

    public static class Data {
        @torviNo.FieldName("")
        public String L7BysxK_shootball;
        @torviNo.FieldName("")
        public String CiKdbnP_shootball;
        @torviNo.FieldName("")
        public String packageName;
    }
}
