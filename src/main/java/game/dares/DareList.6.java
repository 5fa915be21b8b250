package game.dares;

import com.obralin.truthdareportuguese.model.TruthOrDare;

import java.util.ArrayList;
import java.util.List;

import types.GameMode;
import types.QuestionType;

// Holds the dare prompts of the third game mode and a helper that builds the prompt list
// for a chosen game mode and question type.
public class DareList {


    /**
     * Prompts for the HARD mode's dare side; buildPromptList hands out this array when gameMode is
     * HARD and questionType is not TRUTH. Order is kept, so each prompt's position here is its
     * position in the built list. Nothing removes repeats, so a prompt written twice becomes two
     * separate list entries. Some strings carry leading, trailing or doubled spaces and are passed
     * on exactly as written.
     */
    public static String[] dareChallenges = {"Seja robô por 30 segundos.",
            "Dê o seu celular a pessoa próxima a você e deixe que ela faça o que quiser por 5 minutos.",
            "Tire sua camisa e  fique sem ela por 5 minutos.",
            "Faça uma massagem, no corpo ou no pé da pessoa ao seu lado.",
            "Usando os seus dentes, tire a camisa do seu amigo.",
            "Coloque a língua no seu nariz.",
            "Limpe seu banheiro com sua escova.",
            "Vá para a próxima pessoa que você ver, peça dinheiro a eles",
            "Para garotos: Pinte suas unhas de rosa por um dia.",
            "Para garotas: Use um bigode falso por um dia.",
            "Não fale até sua próxima rodada.",
            "Tome banho com outras duas pessoas.",
            "Coloque um cubo de gelo em suas calças, até derreter.",
            "Você deve mudar suas calças com a pessoa do lado esquerdo.",
            "Tente colocar sua perna atrás do pescoço.",
            "Tire uma peça de roupa à sua escolha.",
            "Ligue para um número desconhecido e diga: EU AMO VOCÊ.",
            "Faça uma ligação para um restaurante local e peça algo do cardápio.",
            "Dê um abraço a uma pessoa aleatória e se recuse a deixa-la ir.",
            "Responda seu telefone dizendo: \"Você vai morrer\" e desligue.",
            "Prove que você pode chorar.",
            "Visite a loja de roupas de banho mais próxima e compre produtos.",
            "Faça a dança da galinha enquanto canta músicas sem noção.",
            "Ligue para o seu Crush ou para uma amiga e fale nada com ela/ele.",
            "Eu desafio você a tocar em sua música favorita.",
            "Vá até o seu vizinho e peça banana com uma ",
            "Atue e dançe como uma stripper por 10 minutos.",
            "Ande para fora da sala sem camisa.",
            "Vá até a varanda e fique gritando \"Eu te amo\" para qualquer pessoa que passar. ",
            "Se você é uma garota, leve uma placa na rua que diz: Bebê para adoção.",
            "Faça um trote para o seu pai e fale que você será pai/mãe.",
            "Escolha sua música favorita e dançe em cima da mesa.",
            "Tire sua camisa.",
            "Passe a língua no pé da pessoa sentada ao seu lado nesta sala.",
            "Diga á todos de quem você gosta.",
            "Dê um beijo na primeira pessoa que entrar no quarto.",
            "Dê uma massagem no pé/costas da pessoa próximo à você.",
            "Faça três posições de yoga. Ganhe do grupo com sua forma e postura.",
            "Mande uma mensagem legal á pessoa que você odeia. Se eles responderem, diga á eles que você os odeia.",
            "Faça a dança do robot sem camisa.",
            "Use sua foto mais embaraçosa como foto de perfil do Facebook por todo dia.",
            "Faça o moonwalk em qualquer lugar que você for.",
            "Troque dois itens de roupa com dois jogadores.",
            "Faça à qualquer jogador um desafio da sua escolha. ele/ela deve fazer.",
            "Publique um vídeo no YouTube cantando uma música atualmente popular.",
            "Faça sua melhor dança de ballet, em público.",
            "Deixe alguém escrever uma palavra na sua testa com um marcador permanente.",
            "Performe um strip-tease com qualquer música por 30 segundo.",
            "Vende uma pessoa, e faça-o beijar três coisas. Não diga o que é. ",
            "Troque de roupas com outra pessoa e use-a por uma rodada.",
            "Faça um passeio sobre as costas do jogador à sua direita.",
            "Troque um item de roupa com o jogador à sua esquerda.",
            "Vá até lá fora, pare a primeira pessoa que você ver e diga à ele/ela: \"Eu odeio você\".",
            "Vá até lá fora e grite: \"Meu marido/esposa foi embora. Ajuda, por favor\"",
            "Poste \"Eu amo você\" sobre o seu crush no seu status do Facebook.",
            "Beije a primeira pessoa que vir até a porta.",
            "Tire os sapatos da pessoa próximo à você e cheire.",
            "Coloque o batom sem usar um espelho.",
            "Ligue para o seu crush agora e diga como você se sente ao ver ele/ela.",
            "Poste sobre algo muito pessoal em suas mídias sociais.",
            "Desafio você à  beijar a pessoa sentada a sua frente.",
            "Passe a língua na orelha de alguém.",
            "Atue e dance como uma stripper por dez minutos.",
            "Coloque suas mãos em suas calças íntimas pelas próximas duas rodadas.",
            "Vá até a estrada e grite: “Estou excitada”.",
            "Ligue para o seu crush e cante: “I can't help falling in love with you” para ele/ela.",
            "Ligue para o seu crush e pergunte se ela/ele quer sair para um encontro!",
            "Tente lamber seu cotovelo.",
            "Use suas roupas íntimas sobre sua roupa.",
            "Grave um vídeo seu cantando qualquer música e poste no Youtube.",
            "Coloque batom em outro jogador. Mas você não tem permissão para usar suas mãos.",
            "Recrute outro jogador para desempenhar o papel de seu ex-namorado / namorada. Você deve reencenar sua separação!",
            "Selecione outro jogador do gênero oposto e trate-o como escravo.",
            "Coloque seus dedos no ouvido, tire e coloque os dois na boca.",
            "Deite-se no chão e outro jogador tem que sentar sobre você até à próxima rodada.",
            "Dance lentamente com um jogador pelas próximas duas rodadas.",
            "Peça à um estranho por um abraço!",
            "Monte em outro jogador como um cavalo e faça o seu melhor e mais alto \"Yeee uhhhh\"",
            "Escolha um jogador e faça com que ele ria por qualquer meio que você puder.",
            "Ligue para alguém do seu passado que você tenha injustiçado antes e se desculpe com ele.",
            "Pegue suas mãos e joelhos, ronronee como um gato e esfregue-se contra as pernas dos outros jogadores.",
            "Passe a língua na palma da mão do jogador à sua frente.",
            "Faça uma palestra de 3-5 minutos intitulada \"flertando com o adolescente moderno\" Certifique-se de incluir diagramas e acmenstrações.",
            "Vá ao banheiro e coloque suas calças para trás e fique assim pelo resto do jogo.",
            "Morda as unhas dos outros jogadores.",
            "Limpe o chão da sala com a língua.",
            "Peça a outro jogador que escreva o nome do seu primeiro amor na sua testa.",
            "Sente-se no colo do jogador à sua direita pelas próximas duas rodadas.",
            "Receba um cuecão da pessoa à sua direita.",
            "Revele os nomes de todos os homens / mulheres com quem você esteve.",
            "Beba pelo menos 5 garrafas de cerveja em 10 minutos.",
            "Beije a garota mais bonita da festa.",
            "Dê um passeio montado em qualquer jogador por cinco rodadas e cante \"Monte cavalo de galo para Banbury Cross\".",
            "Imite Tarzan por 5 minutos.",
            "Chame o cara da pizza e pergunte \"é este 911?\"",
            "Escreva uma mensagem para alguém que você odeia e envie.",
            "Digite: \"Foi uma noite maravilhosa\", e envie para o primeiro bate-papo no WhatsApp.",
            "Vá até lá fora e flerte com o primeiro cara que você vê.",
            "Vá até lá fora e solte beijos para qualquer pessoa que passar.",
            "Tire uma selfie e coloque no Facebook com a legenda \"À venda\"",
            "Peça a alguém que o beije onde ele quiser.",
            "Ligue para o seu crush e diga a mãe dele/dela que você gosta da filha / filho dela.",
            "Flerte com uma pessoa aleatória fora da porta.",
            "Faça um status no Facebook dizendo que deseja se casar com seu crush.",
            "Escreva o nome de um jogador no seu status do whatsapp por um dia.",
            "Festa gelada para todos os jogadores!",
            "Atualize seu status do whatsapp com a mensagem \"Estou grávida\"",
            "\"Você é meu, não posso viver sem você\", envie esta mensagem para todos os contatos no whatsapp",
            "Peça a um vizinho um rolo de papel higiênico.",
            "Leia a última mensagem do whatsapp do seu parceiro em voz alta.",
            "Faça uma dança do ventre.",
            "Ligue para um número de atendimento ao cliente e obtenha o número pessoal do atendente.",
            "Ligue para o seu crush e cante: “I can't help falling in love with you”.",
            "Mostre como voce flerta com alguém.",
            "Tente aplicar maquiagem sem olhar no espelho.",
            "Use suas roupas íntimas sobre suas calças e corra gritando: \"Eu sou o superman\"",
            "Poste a primeira foto em seu telefone na sua linha de tempo do FB.",
            "Cante uma música e envie no YouTube.",
            "Envie a todos na sua lista de contatos: \"Estou com raiva\"",
            "Dance loucamente, sem música.",
            "Que tipo de relação você quer com o próximo jogador?",
            "Envie a foto do seu crush para cada membro.",
            "Envie uma foto de suas pernas para todos que estão jogando.",
            "Avalie o seu parceiro de 1 à 10.",
            "Recarregue a oferta de internet de qualquer jogador da sua escolha.",
            "Revele a verdade sobre o por que você deixou seu ex!",
            "Faça a foto do seu crush sua dependência pelas próximas 24 horas.",
            "Faça um jantar!",
            "Poste uma selfie no banheiro no status do seu Facebook.",
            "Diga a todos que marca de roupas íntimas você usa.",
            " faça um penteado engraçado, tire uma foto e envie para o Facebook.",
            "Dê uma massagem nas costas da pessoa à sua direita.",
            "Dê um chupão na pessoa à sua direita.",
            "Feche os olhos, vá até a geladeira e coma o que você pegar.",
            "Deixe o outro jogador chutar a sua bunda.",
            "Compartilhe este aplicativo em 10 grupos do whatsapp.",
            "Compartilhe este aplicativo no facebook.",
            "Vá para a próxima pessoa que você vê, dê a ele uma enorme e então vá embora sem uma palavra.",
            "Convide à primeira pessoa que conhecer lá fora para sair!",
            "Faça um vídeo de você fazando o Moonwalking pela sala e poste no YouTube.",
            "Pelas próximas duas rodadas, cante o que quiser.",
            "Pelas próximas duas rodadas, fale como se estivesse debaixo da água, faltando o ar.",
            "Ligue para alguém que você tem um crush e diga a ele(a) o quanto você gosta dele/dela.",
            "Use seus cotovelos para atualizar seu status do Facebook.",
            "Dançe como uma galinha no gramado!",
            "Ligue para um restaurante e peça cada item no menu.",
            "Aja como um cachorro ou uma foca e deixe os outros alimentá-lo.",
            "Feche os olhos, fique com os olhos vendados e abra a porta da geladeira. Aponte para algo e deixe os outros alimentá-lo!",
            "Vá até o vizinho e peça papel higiênico.",
            "Ligue para o seu namorado ou crush e explique as regras do monopólio para eles.",
            "Explique o que é o amor!",
            "Explique porque o casamento é necessário!",
            "De acordo com você, o que é um encontro perfeito?",
            "Ligue para alguém que você acha atraente e faça a essa pessoa um elogio sobre sua melhor característica.",
            "Atualize seu status nas redes sociais usando apenas palavras que começam com a letra \"T\".",
            "Pegue uma grande bolsa de lixo e corte a parte inferior. Coloque como uma saia e amarre os laços em torno de sua cintura. Fique como se estivesse modelando a alta costura na passarela.",
            "Mostre a todos na sala o quão bom você é dançando break.",
            "Faça uma dança de casal por 5 minutos.",
            "Publique o status do Facebook como \"Em um Relacionamento\".",
            "Anuncie sua falsa separação no Facebook atualizando o status.",
            "Poste algo muito pessoal sobre você nas redes sociais.",
            "Como ovos crus lentamente sem engolir.",
            "Beije a primeira pessoa que entrar pela porta.",
            "Conte seu segredo mais profundo a todo mundo.",
            "Saia lá fora e para a primeira pessoa que você vê, diga: \"eu amo / odeio você\" para ele / ela.",
            "Envie um e-mail para um dos seus professores contando sobre como vai o seu dia.",
            "Faça tudo o que você precisar fazer para que todos no grupo sorriam. você não pode parar até que todo mundo esteja sorrindo.",
            "Balance o objeto à sua esquerda na sua cabeça pelas próximas três rodadas.",
            "Faça qualquer coisa que fará com que todos riam.",
            "Diga uma frase amorosa para sua mãe.",
            "Caminhe até um estranho e peça-o para amarrar o laço do seu sapato.",
            "Mande um sms para pessoa que você gosta e diga como você se sente em relação à ela.",
            "Tire uma foto sua com o dedo no nariz e publique-a.",
            "Consiga uma barra de sabão no banheiro e venda-a para o grupo, por 3 minutos.",
            "Com os olhos fechados, escolha alguém da sua lista de contatos e envie uma mensagem.",
            "Levante-se e faça a sua melhor imitação da pessoa à sua direita.",
            "Vá até a cozinha e organize tudo na copa de comida por ordem alfabética.",
            "Imagine que a pessoa à sua esquerda é o seu animal de estimação, fale com ela como se estivesse em casa.",
            "Imagine que você é um cão e aja assim até a próxima rodada.",
            "Descreva com o que céu parece sem usar as palavras azul ou branco.",
            "Descreva como o mundo pareceria se não houvesse mulheres.",
            "Faça uma música sobre o anfitrião da festa.",
            "Troque de camisa com a pessoa à sua esquerda e use-a pelas próximas cinco rodadas.",
            "Bata na porta do seu vizinho e explique que o pinguim do seu animal de estimação se soltou e pergunte se você pode procurá-lo no quintal.",
            "Nos próximos 15 minutos, tudo o que você falar deve ser com voz de bebê.",
            "A partir de agora, até o sua próxima rodada, toda vez que alguém falar, interrompa dizendo: \"isso é uma mentira\".",
            "Fique de joelhos e peça a pessoa à sua esquerda em casamento.",
            "Tire as meias dos pés da pessoa em frente a você e use-as como luvas até o próxima rodada.",
            "Abra o Facebook e \"compartilhar\" a primeira coisa que aparecer, mesmo se você não concordar com isso.",
            "Vá para uma curta caminhada e enquanto caminha, mantenha uma conversa com você mesmo.",
            "Faça a sua melhor imitação de outra pessoa na sala e continue até que alguém adivinhe quem você é.",
            "Nos próximos 10 minutos, quando alguém falar, coloque sua orelha perto deles e aja como se você não soubesse o que eles estão dizendo.",
            "Fique em silêncio e não diga nada até o próxima rodada.",
            "Amarre as cordas do sapato junto com o de outra pessoa e caminhem juntos até o outro lado e volte.",
            "Mande uma mensagem para alguém próximo a você dizendo que você não quer mais falar com eles.",
            "Escreva seu nome no chão com sua língua.",
            "Fique no fundo da sala, sem falar com ninguém até o próxima rodada.",
            "Gire 5 vezes e depois fique de uma perna enquanto toca o nariz com a ponta do dedo.",
            "Fique em pé na cadeira e aja como um macaco por 5 minutos.",
            "Ligue para o McDonald's e pergunte se eles vendem presevartivos.",
            "Toda vez que alguém falar uma verdade, grite: \"mentiroso\".",
            "Fique no quintal e grite alto: \"Eu fui adotado! Nããããããoo. \"",
            "Beije na bochecha da pessoa à sua direita.",
            "Cheire a pessoa à sua esquerda e diga que ele cheira mal.",
            "Bata na porta do seu vizinho e pergunte se você pode estacionar o seu helicóptero na calçada.",
            "Made uma mensagem para sua mãe e diga a ela que você está esperando um bebê.",
            "Ligue para o posto de gasolina mais próximo e pergunte se eles vendem creme de hemorróidas.",
            "Pare um carro que está passando na rua e diga que as rodas estão girando.",
            "Mande uma mensagem para os seus irmãos e diga que você acabou de descobrir que é adotado.",
            "Aja como uma líder de torcida e faça um elogio ao anfitrião da festa.",
            "Descreva para o grupo como foi sua última experiência no banheiro.",
            "Deixe a pessoa à sua esquerda lhe fazer um penteado criativo.",
            "Como uma pá de grama.",
            "Vá até um vizinho e pergunte se você pode usar sua entrada para estacionar o seu novo elefante.",
            "Limpe a seu barriga e mostre a todos.",
            "Vá para fora e tenha uma conversa de 2 minutos com alguém enquanto alguém faz um vídeo e o publica nas redes sociais.",
            "Ligue para o Pizza Hut e pergunte se eles vendem hambúrgueres.",
            "Descasque uma banana usando apenas seus pés e os dedos dos pés.",
            "Ligue para uma concessionária de automóveis e pergunte se eles têm algum carrinho de cavalo em estoque.",
            "Cave o lixo e nomeie tudo que você encontrar.",
            "Diga a alguém \"ei\". Toda vez que eles responderem, diga: \"Olá\".",
            "Deixe o jogador à sua esquerda sentar no seu colo pelas  próximas 4 rodadas.",
            "Use todas as suas roupas de dentro para fora.",
            "Faça uma cena da morte, do nada, tão dramática quanto possível.",
            "Beije os joelhos de todos.",
            "Faça a sua melhor imitação da pessoa à sua esquerda.",
            "Escreva um poema para alguém que você não conhece no seu grupo e, em seguida, recite-o para ele.",
            "Limpe suavemente a orelha da pessoa à sua esquerda.",
            "Caminhe pela rua ou pela sala como um zumbi.",
            "Imite a voz do seu professor do ensino médio.",
            "Faça uma música usando apenas 5 palavras.",
            "Dê a alguém uma massagem usando apenas seu dedo indicador e peça R$ 30,00 por isso.",
            "Vá até lá fora e deseje feliz aniversário a qualquer um que você ver.",
            "Vá até lá fora e convide alguém para um passeio à noite.",
            "Vá até a padaria mais próxima e compre pão usando apenas seu maiô!",
            "Diga pelo menos 2 traços ruins de todos na sala.",
            "Diga a todos os seus segredos mais profundos!",
            "Discuta sua primeira impressão sobre cada um e seja preciso.",
            "Faça a pessoa à sua direita massagear seus pés.",
            "Você deve sentar no colo da pessoa à sua direita pelo resto do jogo.",
            "Bloqueie a pessoa à sua esquerda pela próxima rodada.",
            "Massageie gentilmente o cabelo da pessoa à sua esquerda pelas próximas quatro rodadas do jogo.",
            "Sopre suavemente no ouvido da pessoa à sua direita.",
            "Dançe com a pessoa oposta a você com o toque do seu celular.",
            "Segure nas mãos da pessoa à sua direita até que seja sua vez novamente.",
            "Troque dois itens das suas roupas com a pessoa à sua direita.",
            "Dançe com alguém como uma bailarina.",
            "Aperte as bochechas do seu parceiro.",
            "Dançe lentamente com o jogador à sua esquerda com uma canção super cafona.",
            "Deite-se no chão e peça para alguém sentar em você até a próxima rodada.",
            "Cubra seus olhos e adivinhe que parte do corpo está sendo tocado por qualquer jogador.",
            "Permita que a pessoa à sua esquerda beije a parte de trás dos seus joelhos.",
            "Deixe ser batido pelo jogador seguinte.",
            "Flerte com uma garota no grupo como estranhos.",
            "Passe a língua na orelha direita da pessoa oposta a você.",
            "Troque de calças com a pessoa à sua direita.",
            "Dê a pessoa à sua esquerda um lap-dance.",
            "Permita que alguém acaricie seus cabelos.",
            "Faça o cuecão em você.",
            "A pessoa à sua esquerda tem que dar uma bofetada no seu rosto.",
            "Permita que alguém acaricie seus ombros.",
            "Diga algo legal para a menina mais legal do seu grupo.",
            "Beije as pernas da pessoa sentada à direita de você.",
            "Peça a alguém para lhe dar uma chicotada.",
            "Deixe que alguém envie uma mensagem para qualquer um, do seu telefone.",
            "Passe a língua na palma da mão do jogador à sua esquerda.",
            "Deixe alguém lhe dar uma repaginada.",
            "Troque de calças com a pessoa à sua direita.",
            "Morda 5 partes diferentes do corpo da pessoa à sua direita.",
            "Beije os cotovelos da pessoa à sua esquerda.",
            "Ligue para alguém do telefone do seu amigo e finja ser ele.",
            "Permita que outro jogador acaricie suas COISAS.",
            "Do celular da pessoa à sua direita, escolha dez contatos para enviar o seguinte texto: \"Você acabou de ganhar um cruzeiro gratuito nas Bahamas! Mande mensagem para esse numero para resgatar.\"",
            "Escolha a pessoa à sua esquerda use seu nome e soletre sua persoanlidade(por exemplo, SARA- S.sexy A.Angelical R.Romântica A.Adorável.)",
            "Permita que qualquer jogador acaricie seus cabelos.",
            "Pegue a pessoa à esquerda de você.",
            "Permita que qualquer jogador esfregue os pés no seu rosto e torture você por 5 minutos.",
            "Bata nas bochechas do seu parceiro.",
            "Dance em casal com qualquer jogador sua música favorita.",
            "Dê a pessoa à sua esquerda um lap-dance.",
            "Peça o jogador mais próximo em casamento, mais dramáticamente possível.",
            "Beije os pés do seu parceiro.",
            "Usando seus dentes. Remova um item de roupa de seu amigo.",
            "Obtenha o desafio do jogador à sua direita.",
            "Ligue para qualquer um e desafie eles.",
            "Bloqueie a pessoa à sua direita pela próxima rodada.",
            "Nos próximos cinco minutos você é um escravo do seu amigo. Faça qualquer coisa que ele / ela quiser.",
            "Faça 20 flexões sobre seu parceiro. Toda vez que você descer, você deve beijá-lo.",
            "Faça um elogio ao seu amigo.",
            "Faça um breve rap sobre seu melhor amigo.",
            "Receba um chupão de qualquer jogador.",
            "Dance como uma bailarina.",
            "Desenhe uma foto do seu amigo.",
            "Permita que o próximo jogador desenhe um bigode em você.",
            "Sente-se, na próxima rodada, no colo do jogador à sua esquerda.",
            "Veja o quão perto você consegue chegar dos lábios da pessoa à sua esquerda, sem realmente tocá-los.",
            "Pelas próximas 2 rodadas você deve se mover em câmera lenta.",
            "O próximo jogador deve executar o desafio ao invés de você.",
            "Pegue sua sessão de amor.",
            "Eu desafio você a usar as roupas íntimas do seu amigo pelos próximos 30 minutos.",
            "Faça um concurso para ver quem consegue \"chegar\" mais rápido.",
            "O grupo deve escolher alguém para lhe dar uma mordida de amor no local de sua escolha.",
            "Bata no seu parceiro.",
            "Fuja do seu parceiro.",
            "Sussurre o seu fetiche favorito.",
            "Monte em todos os jogadores da sala.",
            "Ligue para o seu crush e confesse seu amor.",
            "Retire suas roupas por um minuto inteiro.",
            "Escove os dentes da pessoa que está sentado à sua direita.",
            "Sente-se no colo de um cara por 10 minutos.",
            "Grite o mais alto que puder.",
            "Aja como um cachorro pelos próximos 2 minutos.",
            "Vá no Facebook e escreva uma mensagem de 1000 palavras sobre o amor.",
            "Vá no Facebook e faça da foto mais embaraçosa sua foto de perfil.",
            "Ligue para o telefone de sua casa e diga a sua mãe que você gosta da filha dela.",
            "Vá ao redor da sala e cheire os pés de todos.",
            "Dê um passeio sendo pegajoso com pessoa à sua direita.",
            "Comece a cantar uma música pop em voz alta, como se estivesse cantando ópera.",
            "Vá na porta ao lado e pergunte se eles viram suas lentes de contato ou parente perdido.",
            "Imagine ser um porco e começe a cheirar as pessoas do seu grupo.",
            "Faça uma cena da morte, do nada, dramaticamente.",
            "Faça a sua melhor imitação da pessoa à sua esquerda.",
            "Eu desafio você a se inclinar e me deixar bater em você."};



    /**
     * Builds a fresh list with one TruthOrDare per prompt of the array chosen by gameMode and
     * questionType, in array order. Each call returns a new ArrayList, so the caller can add,
     * remove or shuffle items without touching the source arrays or other callers' lists. The
     * strings themselves are shared with the arrays, not copied.
     */
    public static List<TruthOrDare> buildPromptList(GameMode gameMode, QuestionType questionType) {
        // Starting from an empty array means a gameMode that matches none of the branches below,
        // including null, gives an empty list instead of a null one or an exception. The == checks
        // cannot throw on null.
        String[] list = new String[0];

        // Filled by the loop below; its size always equals the length of the chosen array, for
        // example 0 when no branch matched.
        List<TruthOrDare> returnList = new ArrayList<>();

        // Within each mode, only TRUTH picks the question array. Any other questionType, including
        // null, picks that mode's dare array.
        if (gameMode == GameMode.EASY) {
            if (questionType == QuestionType.TRUTH) {
                list = questions;
            }
            else {
                list = dares;
            }
        }
        else if (gameMode == GameMode.MEDIUM){
            // Same choice as EASY, but over the MEDIUM arrays.
            if (questionType == QuestionType.TRUTH) {
                list = questions2;
            }
            else {
                list = dares2;
            }
        }
        else if (gameMode == GameMode.HARD){
            // HARD uses dareChallenges for its dare side, the array defined in this class.
            if (questionType == QuestionType.TRUTH) {
                list = questions3;
            }
            else {
                list = dareChallenges;
            }
        }

        // The for-each works on whatever array was chosen. An empty array adds nothing. If the
        // chosen field were null, this loop would throw a NullPointerException.
        for (String str : list) {
            // Every item is tagged with the questionType and gameMode it was built for, so items
            // from different calls can be mixed and still be told apart. Every item gets the same
            // third argument, 0.
            returnList.add(new TruthOrDare(str, questionType, 0, gameMode));
        }

        // The list is never null; it is empty when no mode matched or the chosen array is empty.
        return returnList;
    }
}
